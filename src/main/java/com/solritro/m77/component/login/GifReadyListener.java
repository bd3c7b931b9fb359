/*
 * Glide listener for the seal GIF. Once the drawable is ready, it reaches the frame decoder
 * through reflection and adds up every frame delay. It sets the GIF to loop forever and posts a
 * DelayedStampCallback on the image view for 1.2 times one full pass. That callback reads the
 * stamp callback back from this listener. Both methods return false, so Glide still handles the
 * drawable or the failure itself.
 */
package com.solritro.m77.component.login;

import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// 自定义 GIF 加载完成监听器，实现 RequestListener 接口
public class GifReadyListener implements RequestListener<GifDrawable> {
    // 图片显示控件
    public final ImageView imageView;
    // 印章动画回调
    public final IdentityCardActivity.StampCallback stampCallback;

    // 构造方法，传入图片显示控件和印章动画回调
    public GifReadyListener(IdentityCardActivity identityCardActivity, ImageView imageView, IdentityCardActivity.StampCallback stampCallback) {
        this.imageView = imageView;
        this.stampCallback = stampCallback;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // 加载失败时返回 false
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        try {
            // 获取 GifDrawable 中的 state 变量
            Field stateField = GifDrawable.class.getDeclaredField("state");
            stateField.setAccessible(true);
            // The chain walks GifDrawable.state, then GifState.frameLoader, then
            // GifFrameLoader.gifDecoder, to reach the decoder's getDelay(int). A missing class,
            // field or method lands in the catch blocks below, and then no callback is posted.
            Class clz = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
            // 获取 GifState 中的 frameLoader 变量
            Field frameLoaderFiled = clz.getDeclaredField("frameLoader");
            frameLoaderFiled.setAccessible(true);
            Class frameLoaderClz = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
            // 获取 GifFrameLoader 中的 gifDecoder 变量
            Field gifDecoderFiled = frameLoaderClz.getDeclaredField("gifDecoder");
            gifDecoderFiled.setAccessible(true);
            Class gifDecoderClz = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
            // 获取 GifDecoder 对象
            Object gifDecoder = gifDecoderFiled.get(frameLoaderFiled.get(stateField.get(resource)));
            // 获取 GifDecoder 中的 getDelay 方法
            Method getDelayMethod = gifDecoderClz.getDeclaredMethod("getDelay", int.class);
            getDelayMethod.setAccessible(true);
            // 设置 GIF 图片循环播放
            resource.setLoopCount(GifDrawable.LOOP_FOREVER);
            // Frame delays are in milliseconds. For example, frames of 100, 100 and 200 give 400,
            // so the callback fires after (int) (1.2 * 400) = 480.
            int totalDuration = 0;
            for (int i = 0, count = resource.getFrameCount(); i < count; i++) {
                // 计算 GIF 图片总播放时长
                totalDuration += (int) getDelayMethod.invoke(gifDecoder, i);
            }
            // 使用延迟回调类实现印章动画结束回调
            imageView.postDelayed(new DelayedStampCallback(this), (int) (1.2 * totalDuration));
        } catch (NoSuchFieldException e) {
            // 捕获并输出异常信息
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Returning false lets Glide put the drawable into the target as usual.
        return false;
    }
}

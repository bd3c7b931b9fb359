package unnamed;

/**
 * 广告加载器接口
 */

public interface AdLoader {
    /**
     * 加载广告
     * @param namedValue 广告配置
     * @param adListener 广告加载的回调
     */
    void loadAd(NamedValue namedValue, AdLoadListener adListener);

    /**
     * 展示广告
     */
    void showAd(LoadedAd ad);

    /**
     * 设置广告的上下文
     */
    void setContext(Object context);
}

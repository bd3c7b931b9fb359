/*
 * Hands Glide's asset path fetcher an open ParcelFileDescriptor for one asset path, so the base
 * fetcher can deliver it and later close it.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import com.bumptech.glide.load.data.AssetPathFetcher;

public class AssetParcelLoader extends AssetPathFetcher<ParcelFileDescriptor> {

    public AssetParcelLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    // Opens the asset as a file descriptor
    @Override
    public ParcelFileDescriptor loadResource(AssetManager assetManager, String assetPath) throws IOException {
        // openFd works only for assets stored uncompressed in the package and throws an
        // IOException otherwise, which is passed on to the caller.
        return assetManager.openFd(assetPath).getParcelFileDescriptor();
    }

    // Closes the opened descriptor
    @Override
    public void close(ParcelFileDescriptor descriptor) throws IOException {
        descriptor.close();
    }

    // Type of the loaded data
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}

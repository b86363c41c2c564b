package app.resource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DiskCacheLoader implements FetcherGenerator, com.bumptech.glide.load.data.d_2 {
    public final LoadRegistry helper;
    public final DataCallback callback;
    public int sourceIndex;
    public int dataIndex = -1;
    public load.Charsets2 sourceKey;
    public List modelLoaders;
    public int modelLoaderIndex;
    public volatile loader.ModelLoadData loadData;
    public File cacheFile;
    public ResourceCacheKey cacheKey;
    public DiskCacheLoader(LoadRegistry helper, DataCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
    
    @Override
    public final boolean startNext() {
        ArrayList sourceKeys = this.helper.getCacheKeys();
        
        if (sourceKeys.isEmpty()) {
            return false;
        }
        List resourceClasses = this.helper.getResourceClasses();
      
        if (resourceClasses.isEmpty()) {
            if (!File.class.equals(this.helper.targetClass)) {
                throw new IllegalStateException("Failed to find any load path from " + this.helper.model.getClass() + " to " + this.helper.targetClass);
            }
            return false;
        }
        while (true) {
            List list = this.modelLoaders;
            if (list != null && this.modelLoaderIndex < list.size()) {
                this.loadData = null;
                boolean isLoadingFromAlternateCacheDir = false;
                while (!isLoadingFromAlternateCacheDir && this.modelLoaderIndex < this.modelLoaders.size()) {
                    loader.ModelLoader modelLoader = (loader.ModelLoader) this.modelLoaders.get(this.modelLoaderIndex++);
                    File file = this.cacheFile;
                    LoadRegistry loadRegistry = this.helper;
                    this.loadData = modelLoader.buildLoadData(file, loadRegistry.width, loadRegistry.height, loadRegistry.options);
                    if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        isLoadingFromAlternateCacheDir = true;
                    }
                }
                return isLoadingFromAlternateCacheDir;
            }
            int nextDataIndex = this.dataIndex + 1;
            this.dataIndex = nextDataIndex;
            if (nextDataIndex >= resourceClasses.size()) {
                int nextSourceIndex = this.sourceIndex + 1;
                this.sourceIndex = nextSourceIndex;
                if (nextSourceIndex >= sourceKeys.size()) {
                    return false;
                }
                this.dataIndex = 0;
            }
            load.Charsets2 currentKey = (load.Charsets2) sourceKeys.get(this.sourceIndex);
            Class resourceClass = (Class) resourceClasses.get(this.dataIndex);
            load.Transformation transformation = this.helper.getTransformation(resourceClass);
            LoadRegistry loadRegistry = this.helper;
            this.cacheKey = new ResourceCacheKey(loadRegistry.context.pool, currentKey, loadRegistry.signature, loadRegistry.width, loadRegistry.height, transformation, resourceClass, loadRegistry.options);
            File cached = loadRegistry.diskCacheProvider.getDiskCache().get(this.cacheKey);
            this.cacheFile = cached;
            if (cached != null) {
                this.sourceKey = currentKey;
                this.modelLoaders = this.helper.context.getRegistry().getModelLoaders(cached);
                this.modelLoaderIndex = 0;
            }
        }
    }
    
    @Override
    public final void cancel() {
        loader.ModelLoadData modelLoadData = this.loadData;
        if (modelLoadData != null) {
            modelLoadData.fetcher.cancel();
        }
    }
    
    @Override
    public final void e(Exception exc) {
        callback.onFetchFailed(cacheKey, exc, loadData.fetcher, load.DataSource.RESOURCE_DISK_CACHE);
    }
    
    @Override
    public final void n(Object obj) {
        callback.onFetchReady(sourceKey, obj, loadData.fetcher, load.DataSource.RESOURCE_DISK_CACHE, cacheKey);
    }
}

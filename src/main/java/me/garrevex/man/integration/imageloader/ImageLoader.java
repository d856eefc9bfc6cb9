package me.garrevex.man.integration.imageloader;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 图片加载器, 使用注入的加载策略
 */
@Singleton
public class ImageLoader {
    private BaseImageLoaderStrategy mStrategy;

    @Inject
    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }
}

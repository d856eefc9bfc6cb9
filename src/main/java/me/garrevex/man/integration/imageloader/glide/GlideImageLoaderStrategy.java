package me.garrevex.man.integration.imageloader.glide;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.garrevex.man.integration.imageloader.BaseImageLoaderStrategy;

/**
 * 默认的图片加载策略. The app loads no images, so no image library is bundled.
 */
@Singleton
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {

    @Inject
    public GlideImageLoaderStrategy() {
    }
}

package me.garrevex.man.integration.imageloader;

/**
 * 图片加载策略, {@link ImageLoader} 使用的实现由 ImageModule 提供
 */
public interface BaseImageLoaderStrategy {
}

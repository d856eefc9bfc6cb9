package me.garrevex.man.integration.imageloader.glide;

import dagger.internal.Factory;

/**
 * Dagger factory for GlideImageLoaderStrategy. It takes no dependencies, so one factory instance
 * serves every component.
 */
public final class GlideImageLoaderStrategy_Factory implements Factory<GlideImageLoaderStrategy> {
  private static final GlideImageLoaderStrategy_Factory INSTANCE =
      new GlideImageLoaderStrategy_Factory();

  @Override
  public GlideImageLoaderStrategy get() {
    return new GlideImageLoaderStrategy();
  }

  public static GlideImageLoaderStrategy_Factory create() {
    return INSTANCE;
  }
}

/*
 * Supplies the BaseImageLoaderStrategy binding by pulling a GlideImageLoaderStrategy from its
 * provider and passing it through ImageModule.provideImageLoaderStrategy, which returns it
 * unchanged. The result is null only if the provider yields null. In that case checkNotNull throws
 * instead of injecting null.
 */
package me.garrevex.man.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.garrevex.man.integration.imageloader.BaseImageLoaderStrategy;
import me.garrevex.man.integration.imageloader.glide.GlideImageLoaderStrategy;

public final class ImageModule_ProvideImageLoaderStrategyFactory
    implements Factory<BaseImageLoaderStrategy> {
  private final ImageModule module;

  private final Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider;

  public ImageModule_ProvideImageLoaderStrategyFactory(
      ImageModule module,
      Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider) {
    this.module = module;
    this.glideImageLoaderStrategyProvider = glideImageLoaderStrategyProvider;
  }

  @Override
  public BaseImageLoaderStrategy get() {
    // This factory keeps nothing between calls, so each get asks the provider again and calls the
    // module again.
    return Preconditions.checkNotNull(
        module.provideImageLoaderStrategy(glideImageLoaderStrategyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImageModule_ProvideImageLoaderStrategyFactory create(
      ImageModule module,
      Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider) {
    return new ImageModule_ProvideImageLoaderStrategyFactory(
        module, glideImageLoaderStrategyProvider);
  }

  /**
   * For callers that already hold both the module and a Glide strategy; the same null rule as get
   * applies.
   */
  public static BaseImageLoaderStrategy proxyProvideImageLoaderStrategy(
      ImageModule instance, GlideImageLoaderStrategy glideImageLoaderStrategy) {
    return Preconditions.checkNotNull(
        instance.provideImageLoaderStrategy(glideImageLoaderStrategy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

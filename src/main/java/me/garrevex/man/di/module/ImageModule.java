/*
 * Binds BaseImageLoaderStrategy to the injected GlideImageLoaderStrategy, so requests for the base
 * type receive that Glide-backed instance, scoped as a singleton.
 */
package me.garrevex.man.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import me.garrevex.man.integration.imageloader.BaseImageLoaderStrategy;
import me.garrevex.man.integration.imageloader.glide.GlideImageLoaderStrategy;

@dagger.Module
public class ImageModule {


    @Provides
    @Singleton
    public BaseImageLoaderStrategy provideImageLoaderStrategy(GlideImageLoaderStrategy glideImageLoaderStrategy) {


        return glideImageLoaderStrategy;

    }

}

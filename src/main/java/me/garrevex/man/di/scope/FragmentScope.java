package me.garrevex.man.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * ================================================
 * 自定义 Fragment 级别注解 {@link Scope}
 * <p>
 * ================================================
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}

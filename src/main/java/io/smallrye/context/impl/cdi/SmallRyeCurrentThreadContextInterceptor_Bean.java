/*
 * Declares SmallRyeCurrentThreadContextInterceptor as a Dependent bean of its own type, so each
 * use gets a fresh instance from the no-argument constructor.
 */
package io.smallrye.context.impl.cdi;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.Dependent;

public class SmallRyeCurrentThreadContextInterceptor_Bean extends GeneratedBean {

    public SmallRyeCurrentThreadContextInterceptor_Bean() {
        super("867583f5d9cd0caa502cc14d54a418974863a0e3", Dependent.class, SmallRyeCurrentThreadContextInterceptor.class, SmallRyeCurrentThreadContextInterceptor.class, (bean, ctx) -> new SmallRyeCurrentThreadContextInterceptor());
    }
}

/*
 * Dependent bean that builds a fresh LockInterceptor on each create, with the default qualifiers
 * plus Any.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.Dependent;

public class LockInterceptor_Bean extends GeneratedBean {

    public LockInterceptor_Bean() {
        super("265f70500b5c319107189b4d187fe5f30f2cb0f4", Dependent.class, LockInterceptor.class, LockInterceptor.class, (bean, ctx) -> new LockInterceptor());
    }
}

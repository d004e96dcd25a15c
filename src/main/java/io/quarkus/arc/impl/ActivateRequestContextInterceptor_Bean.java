/*
 * Dependent bean that creates a new ActivateRequestContextInterceptor on each create; with no
 * qualifiers passed, it carries the default qualifiers and Any.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.Dependent;

public class ActivateRequestContextInterceptor_Bean extends GeneratedBean {

    public ActivateRequestContextInterceptor_Bean() {
        super("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", Dependent.class, ActivateRequestContextInterceptor.class, ActivateRequestContextInterceptor.class, (bean, ctx) -> new ActivateRequestContextInterceptor());
    }
}

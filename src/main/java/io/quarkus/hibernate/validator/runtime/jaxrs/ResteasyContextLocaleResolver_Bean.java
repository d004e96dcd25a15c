/*
 * Singleton bean whose creator calls the no-argument constructor; the singleton context holds the
 * result, so later get calls reuse it.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.setup.GeneratedBean;

import javax.inject.Singleton;

public class ResteasyContextLocaleResolver_Bean extends GeneratedBean {

    public ResteasyContextLocaleResolver_Bean() {
        super("1c066bdf0dd614c35326c8100049b18c89db0cd5", Singleton.class, ResteasyContextLocaleResolver.class, ResteasyContextLocaleResolver.class, (bean, ctx) -> new ResteasyContextLocaleResolver());
    }
}

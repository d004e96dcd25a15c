/*
 * Declares SmallRyeContextPropagationProvider as a Dependent bean of its own type, so each
 * injection gets a new instance from the no-argument constructor.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.Dependent;

public class SmallRyeContextPropagationProvider_Bean extends GeneratedBean {

    public SmallRyeContextPropagationProvider_Bean() {
        super("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", Dependent.class, SmallRyeContextPropagationProvider.class, SmallRyeContextPropagationProvider.class, (bean, ctx) -> new SmallRyeContextPropagationProvider());
    }
}

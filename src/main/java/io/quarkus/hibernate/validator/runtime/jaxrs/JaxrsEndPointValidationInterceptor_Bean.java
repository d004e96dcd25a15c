/*
 * Dependent bean that builds a JaxrsEndPointValidationInterceptor on each create, setting its
 * ResteasyConfigSupport directly and its validator through reflection.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.hibernate.validator.runtime.interceptor.AbstractMethodValidationInterceptor;

import java.util.function.Supplier;

import javax.enterprise.context.Dependent;

public class JaxrsEndPointValidationInterceptor_Bean extends GeneratedBean {

    public JaxrsEndPointValidationInterceptor_Bean(Supplier<Object> jaxrsProvider, Supplier<Object> validationHandler) {
        super("88794543a5dab8377d0431a919f007055f763e69", Dependent.class, JaxrsEndPointValidationInterceptor.class, JaxrsEndPointValidationInterceptor.class, (bean, ctx) -> {
            JaxrsEndPointValidationInterceptor interceptor = new JaxrsEndPointValidationInterceptor();
            interceptor.resteasyConfigSupport = (ResteasyConfigSupport) inject(jaxrsProvider, ctx);
            // The validator field is declared on AbstractMethodValidationInterceptor, so the
            // reflective helper is given that class; getDeclaredField would not find the field on
            // the subclass.
            inject(interceptor, AbstractMethodValidationInterceptor.class, "validator", inject(validationHandler, ctx));
            return interceptor;
        });
    }
}

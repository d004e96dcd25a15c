/*
 * Dependent bean that builds a new MethodValidationInterceptor on each create and fills its
 * Validator from the supplied bean.
 */
package io.quarkus.hibernate.validator.runtime.interceptor;

import io.quarkus.arc.setup.GeneratedBean;

import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.validation.Validator;

public class MethodValidationInterceptor_Bean extends GeneratedBean {

    public MethodValidationInterceptor_Bean(Supplier<Object> validator) {
        super("e67892adffbbe5c526e5ca59ba4ae77d2b01ebe4", Dependent.class, MethodValidationInterceptor.class, MethodValidationInterceptor.class, (bean, ctx) -> {
            MethodValidationInterceptor interceptor = new MethodValidationInterceptor();
            // The field is assigned directly here, unlike the reflective write that the JAX-RS
            // interceptor bean needs.
            interceptor.validator = (Validator) inject(validator, ctx);
            return interceptor;
        });
    }
}

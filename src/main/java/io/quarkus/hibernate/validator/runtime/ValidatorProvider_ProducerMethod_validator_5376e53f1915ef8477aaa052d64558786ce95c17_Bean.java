/*
 * Dependent producer bean for Validator: each create resolves the declaring ValidatorProvider
 * through inject and returns its validator(). No qualifiers are passed, so it carries the default
 * qualifiers plus Any.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.validation.Validator;

public class ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean extends GeneratedBean {

    public ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean(Supplier<Object> declaringProvider) {
        super("abbe9edf6c846f89e1a01c995c1415d62c4926e2", Dependent.class, ValidatorProvider.class, Validator.class, (bean, ctx) -> ((ValidatorProvider) inject(declaringProvider, ctx)).validator());
    }
}

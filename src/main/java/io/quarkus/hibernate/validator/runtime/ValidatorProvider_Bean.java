/*
 * Application-scoped bean for ValidatorProvider; get goes through the active application context,
 * so the creator's instance is shared within that context rather than made per injection.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.ApplicationScoped;

public class ValidatorProvider_Bean extends GeneratedBean {

    public ValidatorProvider_Bean() {
        super("2add03542ce385de9ae43b9b37d1137370f8aaf2", ApplicationScoped.class, ValidatorProvider.class, ValidatorProvider.class, (bean, ctx) -> new ValidatorProvider());
    }
}

/*
 * Registers JITDMNServiceImpl as an ApplicationScoped bean. Its factory reads both LIME settings
 * through bean.config, sample-size with 300 and no-of-perturbation with 1 as default text, and
 * passes them as Integer to the constructor.
 */
package org.kie.kogito.jitexecutor.dmn;

import io.quarkus.arc.setup.GeneratedBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;

public class JITDMNServiceImpl_Bean extends GeneratedBean {

    public JITDMNServiceImpl_Bean(Supplier<Object> integerValue, Supplier<Object> integerValue_1) {
        super("b6aeb0e55e03ce578da8d26e7548c14682edf7a3", ApplicationScoped.class, JITDMNServiceImpl.class, JITDMNServiceImpl.class, (bean, ctx) -> {
            return new JITDMNServiceImpl(
                    (Integer) bean.config(integerValue, Integer.class, "kogito.explainability.lime.sample-size", "300", ctx),
                    (Integer) bean.config(integerValue_1, Integer.class, "kogito.explainability.lime.no-of-perturbation", "1", ctx));
        });
    }
}

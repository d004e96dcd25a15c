/*
 * Runtime startup task that builds the validator factory. It records its step name and places a
 * HibernateValidatorRecorder and the locales and validator build-time configs in the section
 * array. It then calls initializeValidatorFactory with two empty sets, the bean-validation and
 * JSON-default flags off, and the ShutdownContext read from the startup context. The returned
 * value is published under proxykey62 for tasks that run later.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        // Three slots: one for the recorder and one for each of the two configs set in deploy_0.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        section[0] = new HibernateValidatorRecorder();
        section[1] = Config.LocalesBuildTimeConfig;
        section[2] = Config.HibernateValidatorBuildTimeConfig;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Boolean beanValidationEnabled = false;
        Boolean jsonDefault = false;
        Object listener = ((HibernateValidatorRecorder) section[0]).initializeValidatorFactory(Collections.emptySet(), Collections.emptySet(),
                beanValidationEnabled, jsonDefault, (ShutdownContext) shutdownContext, (LocalesBuildTimeConfig) section[1],
                (HibernateValidatorBuildTimeConfig) section[2]);
        context.putValue("proxykey62", listener);
    }
}

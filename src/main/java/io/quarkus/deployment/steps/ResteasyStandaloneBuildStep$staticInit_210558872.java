/*
 * Static-init task that assembles the RESTEasy deployment. It sets the three JIT DMN resource
 * classes, the four provider classes and the Quarkus injector factory by class name, and turns off
 * built-in registration. It then passes the deployment to ResteasyStandaloneRecorder.staticInit
 * with the root path "/". Nothing is read from or written to the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import org.jboss.resteasy.plugins.providers.DefaultTextPlain;
import org.jboss.resteasy.plugins.providers.StringTextStar;
import org.jboss.resteasy.spi.ResteasyDeployment;
import org.kie.kogito.jitexecutor.dmn.api.JITDMNResource;
import org.kie.kogito.jitexecutor.dmn.api.SchemaResource;
import org.kie.kogito.jitexecutor.dmn.api.ValidationResource;

import java.util.List;

public class ResteasyStandaloneBuildStep$staticInit_210558872 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        section[1] = new QuarkusResteasyDeployment();
        // Slot 1 holds the deployment; this local is an alias used for the setter calls below.
        Object deployment = section[1];
        ((QuarkusResteasyDeployment) deployment).setActualResourceClasses(List.of(JITDMNResource.class, SchemaResource.class, ValidationResource.class));
        ((QuarkusResteasyDeployment) deployment).setActualProviderClasses(List.of(QuarkusJacksonSerializer.class, QuarkusObjectMapperContextResolver.class,
                StringTextStar.class, DefaultTextPlain.class));
        ((QuarkusResteasyDeployment) deployment).setInjectorFactoryClass(QuarkusInjectorFactory.class.getName());
        ((QuarkusResteasyDeployment) deployment).setRegisterBuiltin(false);
        // The recorder is created only after every setter has run, so the deployment handed to
        // staticInit carries all the settings above.
        section[0] = new ResteasyStandaloneRecorder();
        ((ResteasyStandaloneRecorder) section[0]).staticInit((ResteasyDeployment) deployment, "/");
    }
}

/*
 * Builds the container's component registry. getComponents fills a map of bean objects keyed by
 * string identifiers and builds a list of removed-bean descriptors. It then wraps both, with empty
 * interceptor, decorator, observer and qualifier collections, in one Components object.
 * Registration depends on order: a bean that takes other beans reads them from the same map by key
 * and casts them to Supplier<Object>, so each dependency must be stored before it is read. The
 * removed-bean methods load every type through the thread context class loader and rethrow any
 * failure unchecked through sneakyThrow.
 */
package io.quarkus.arc.setup;

import static io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD;
import static io.quarkus.arc.InjectableBean.Kind.SYNTHETIC;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.RemovedBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Holds no state. Every call to getComponents builds a new map, new lists and new bean objects, so
 * two calls give two independent Components instances.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * The two bean-filling calls run in a fixed order and must stay that way. The removed-bean
     * list is filled after the bean map and does not read it.
     */
    @Override
    public Components getComponents() {
        // Keys are the string identifiers written in the put calls. A second put with an existing
        // key would silently replace the earlier bean, and only the values reach Components.
        Map<String, InjectableBean<?>> beans = new HashMap<String, InjectableBean<?>>();
        // Must run first: addBeans2 reads keys stored here, for example the CurrentRequestProducer
        // entry it fetches on its first line. With the calls swapped, those get calls would return
        // null, and null would be passed into the dependent beans' constructors.
        addBeans1(beans);
        addBeans2(beans);
        // These raw collections stay empty here. The interceptor beans stored by addBeans2 go into
        // the bean map, not into this collection.
        Collection interceptors = new ArrayList();
        Collection decorators = new ArrayList();
        Map observers = new HashMap();

        // values() returns a view backed by the map, not a snapshot. It is taken only after both
        // fill methods have finished, so it holds every bean.
        Collection<InjectableBean<?>> beansCollection = beans.values();
        // An ArrayList keeps insertion order, so the entries from addRemovedBeans1 come before
        // those from addRemovedBeans2.
        List<RemovedBean> removedBeansCollection = new ArrayList<RemovedBean>();
        addRemovedBeans1(removedBeansCollection);
        addRemovedBeans2(removedBeansCollection);
        // Left empty; no qualifier mapping is registered by this provider.
        Map<String, Set<String>> qualifiers = new HashMap<String, Set<String>>();

        // Arguments are positional: beans, interceptors, decorators, observers, removed beans,
        // then qualifiers. Swapping two collections of the same raw type would still compile.
        return new Components(beansCollection, interceptors, decorators, observers, removedBeansCollection, qualifiers);
    }

    /**
     * Each put stores one bean object under its identifier. A bean with dependencies first fetches
     * them by key and casts them to Supplier<Object>. The cast is unchecked at compile time, so a
     * stored object that does not implement Supplier fails with ClassCastException at the cast. A
     * key that was not stored earlier gives null instead.
     */
    private void addBeans1(Map<String, InjectableBean<?>> beans) {
        beans.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f", new io.quarkus.jackson.runtime.ObjectMapperProducer_Bean());
        beans.put("6e980d12296da10b0091be87bd6d39b111ac5923", new io.smallrye.config.inject.ConfigProducer_Bean());
        beans.put("fa544f17f581a65b92dc53e1750aa88e6889125c",
                new io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean());
        beans.put("2f081b3bc62b448881ad566ec539714deb03ce0d",
                new io.quarkus.jackson.runtime.JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean());
        Supplier<Object> producer = (Supplier<Object>) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
                        producer));
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71",
                new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean());
        Supplier<Object> declaringProvider = (Supplier<Object>) beans.get("9260aa608251c44230eeb9b234f605844a7622bf");
        beans.put("829d4c411ba464dc4404d780931853771c3a2740",
                new io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
                        declaringProvider));
        Supplier<Object> producer_1 = (Supplier<Object>) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(
                        producer_1));
        beans.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a", new io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean());
        beans.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", new io.quarkus.vertx.http.runtime.RouterProducer_Bean());
        Supplier<Object> declaringProvider_1 = (Supplier<Object>) beans.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f");
        Supplier<Object> declaringProvider_2 = (Supplier<Object>) beans.get("2f081b3bc62b448881ad566ec539714deb03ce0d");
        beans.put("12e59373f975c01d574f286979e4d078f2399bf8",
                new io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean(
                        declaringProvider_1, declaringProvider_2));
        Supplier<Object> producer_2 = (Supplier<Object>) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(
                        producer_2));
        Supplier<Object> declaringProvider_3 = (Supplier<Object>) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beans.put("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c",
                new io.smallrye.health.AsyncHealthCheckFactory_Bean(declaringProvider_3));
        beans.put("2add03542ce385de9ae43b9b37d1137370f8aaf2", new io.quarkus.hibernate.validator.runtime.ValidatorProvider_Bean());
        Supplier<Object> healthCheckFactory = (Supplier<Object>) beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        beans.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b",
                new io.smallrye.health.registry.StartupHealthRegistry_Bean(healthCheckFactory));
        // Both arguments are the same integer producer bean, read twice from one key and passed as
        // two separate constructor parameters.
        Supplier<Object> integerValue = (Supplier<Object>) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Supplier<Object> integerValue_1 = (Supplier<Object>) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        beans.put("b6aeb0e55e03ce578da8d26e7548c14682edf7a3",
                new org.kie.kogito.jitexecutor.dmn.JITDMNServiceImpl_Bean(integerValue, integerValue_1));
        Supplier<Object> declaringProvider_4 = (Supplier<Object>) beans.get("2add03542ce385de9ae43b9b37d1137370f8aaf2");
        beans.put("abbe9edf6c846f89e1a01c995c1415d62c4926e2",
                new io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean(
                        declaringProvider_4));
        Supplier<Object> healthCheckFactory_1 = (Supplier<Object>) beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        beans.put("fa5f80a4c03dc4eb87903e7fc6f919efad394997",
                new io.smallrye.health.registry.WellnessHealthRegistry_Bean(healthCheckFactory_1));
        Supplier<Object> healthCheckFactory_2 = (Supplier<Object>) beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3",
                new io.smallrye.health.registry.LivenessHealthRegistry_Bean(healthCheckFactory_2));
        Supplier<Object> healthCheckFactory_3 = (Supplier<Object>) beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e",
                new io.smallrye.health.registry.ReadinessHealthRegistry_Bean(healthCheckFactory_3));
        // Beans with no constructor arguments can sit anywhere in the sequence, since nothing is
        // read for them.
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2",
                new io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean());
        Supplier<Object> jitDMNService = (Supplier<Object>) beans.get("b6aeb0e55e03ce578da8d26e7548c14682edf7a3");
        beans.put("2258d3ee04255686fa137b8864a86b31ac5bbdbd",
                new org.kie.kogito.jitexecutor.dmn.api.JITDMNResource_Bean(jitDMNService));
        beans.put("850eceb3fac2452a129fcec3ebe6db449ed4dab1", new org.kie.kogito.jitexecutor.dmn.api.SchemaResource_Bean());
        Supplier<Object> objectMapper = (Supplier<Object>) beans.get("12e59373f975c01d574f286979e4d078f2399bf8");
        beans.put("cbba353b3c7a0af2446e2b6ef595047923f869bd",
                new io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean(objectMapper));
        Supplier<Object> factory = (Supplier<Object>) beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        Supplier<Object> booleanConfigProperty = (Supplier<Object>) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Supplier<Object> stringConfigProperty = (Supplier<Object>) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Supplier<Object> livenessRegistry = (Supplier<Object>) beans.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
        Supplier<Object> readinessRegistry = (Supplier<Object>) beans.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
        Supplier<Object> startupRegistry = (Supplier<Object>) beans.get("31402479e5b1e2a03ee6e4db13c67666fbd7e11b");
        Supplier<Object> integerConfigProperty = (Supplier<Object>) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Supplier<Object> wellnessRegistry = (Supplier<Object>) beans.get("fa5f80a4c03dc4eb87903e7fc6f919efad394997");
        beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe",
                new io.smallrye.health.SmallRyeHealthReporter_Bean(factory, booleanConfigProperty, stringConfigProperty,
                        livenessRegistry, readinessRegistry, startupRegistry, integerConfigProperty, wellnessRegistry));
        // The remaining puts have no dependencies, so their order does not matter for lookups.
        beans.put("44f861a39e8864803c94a9b561b4331e51ce7c99",
                new org.kie.kogito.jitexecutor.dmn.JITDMNObjectMapperCustomizer_Bean());
        beans.put("957542775937a949171db7a161b0fe6392bf6a7b",
                new io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean());
        beans.put("1c066bdf0dd614c35326c8100049b18c89db0cd5",
                new io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyContextLocaleResolver_Bean());
        beans.put("ecc55a1ab70bf478a2fe8787a477f15eb29e12fe", new org.kie.kogito.jitexecutor.dmn.api.ValidationResource_Bean());
    }

    /**
     * Reads only keys stored by addBeans1, plus entries it stores itself, so it must run after
     * addBeans1. None of the beans it stores are read back by addBeans1.
     */
    private void addBeans2(Map<String, InjectableBean<?>> beans) {
        Supplier<Object> producer = (Supplier<Object>) beans.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a");
        Supplier<Object> declaringProvider = (Supplier<Object>) beans.get("829d4c411ba464dc4404d780931853771c3a2740");
        beans.put("c786212c50efeac37ecc96f8570579f64be3bb5b",
                new io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(
                        producer, declaringProvider));
        Supplier<Object> producer_1 = (Supplier<Object>) beans.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a");
        beans.put("2f4cbcc73234827699a8552d22b09a89e86fc75b",
                new io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(
                        producer_1));
        Supplier<Object> currentThreadContext = (Supplier<Object>) beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        beans.put("aae49735de9751589ef161fe3527821f203be213",
                new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(
                        currentThreadContext));
        Supplier<Object> factory = (Supplier<Object>) beans.get("2add03542ce385de9ae43b9b37d1137370f8aaf2");
        beans.put("5727a80426e553b1a988d095813529312eeda91a",
                new io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean(
                        factory));
        // These synthetic and interceptor beans take no arguments, so their puts need no lookups.
        beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c",
                new io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983",
                new io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        beans.put("0505f622115eaa262b210fc3b01d9d188e2c3191",
                new io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4",
                new io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a",
                new io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        beans.put("265f70500b5c319107189b4d187fe5f30f2cb0f4", new io.quarkus.arc.impl.LockInterceptor_Bean());
        beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def",
                new io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean());
        Supplier<Object> jaxrsProvider = (Supplier<Object>) beans.get("fa544f17f581a65b92dc53e1750aa88e6889125c");
        Supplier<Object> validationHandler = (Supplier<Object>) beans.get("abbe9edf6c846f89e1a01c995c1415d62c4926e2");
        beans.put("88794543a5dab8377d0431a919f007055f763e69",
                new io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor_Bean(jaxrsProvider,
                        validationHandler));
        beans.put("867583f5d9cd0caa502cc14d54a418974863a0e3",
                new io.smallrye.context.impl.cdi.SmallRyeCurrentThreadContextInterceptor_Bean());
        Supplier<Object> validator = (Supplier<Object>) beans.get("abbe9edf6c846f89e1a01c995c1415d62c4926e2");
        beans.put("e67892adffbbe5c526e5ca59ba4ae77d2b01ebe4",
                new io.quarkus.hibernate.validator.runtime.interceptor.MethodValidationInterceptor_Bean(validator));
    }

    /**
     * Each RemovedBeanImpl carries a kind (or null), a declaring member string (or null), a set of
     * bean types and an optional qualifier set. Class.forName with initialize=true loads each
     * class and runs its static initializers. A missing class throws ClassNotFoundException, which
     * the catch rethrows, so getComponents fails instead of returning a partial list.
     */
    private void addRemovedBeans1(List<RemovedBean> removedBeans) {
        try {
            // Resolving through the context class loader finds classes visible to the calling
            // thread. Class.forName with a null loader falls back to the bootstrap loader, which
            // only sees platform classes.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> types = new HashSet<Type>();
            // A single-type entry: SYNTHETIC kind with no declaring member and no qualifiers.
            types.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            // Each entry gets a new set rather than clearing and refilling the previous one.
            types = new HashSet<Type>();
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            // ParameterizedTypeImpl pairs a raw class with its type arguments. Here it builds
            // Comparable<Character> from Comparable and a one-element array holding Character.
            Type[] declaredParams = new Type[] { Class.forName("java.lang.Character", true, classLoader)
            };
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), declaredParams));
            types.add(Class.forName("java.lang.Character", true, classLoader));
            // one qualifier instance shared by all the config producer methods below
            ConfigProperty_Shared_AnnotationLiteral configProperty = new ConfigProperty_Shared_AnnotationLiteral(
                    ConfigProperty.UNCONFIGURED_VALUE, "");
            // The one shared literal goes into a new single-element set for each config producer
            // entry.
            Set<Annotation> qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            // A producer-method entry names its declaring member as class name, '#', then method
            // name with empty parentheses.
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", types, qualifiers));
            types = new HashSet<Type>();
            types.add(Class.forName("org.eclipse.microprofile.config.ConfigValue", true, classLoader));
            types.add(Class.forName("io.smallrye.config.ConfigValue", true, classLoader));
            qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", types, qualifiers));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("java.util.OptionalInt", true, classLoader));
            qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types, qualifiers));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("java.util.OptionalDouble", true, classLoader));
            qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", types, qualifiers));
            // Entry for Double: it lists Number, Serializable, Double and Comparable<Double>, the
            // same pattern the Float, Long, Byte and Short entries below follow.
            types = new HashSet<Type>();
            types.add(Class.forName("java.lang.Number", true, classLoader));
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(Class.forName("java.lang.Double", true, classLoader));
            // type java.lang.Comparable<java.lang.Double>
            declaredParams = new Type[] { Class.forName("java.lang.Double", true, classLoader)
            };
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), declaredParams));
            qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", types, qualifiers));
            types = new HashSet<Type>();
            types.add(Class.forName("java.lang.Number", true, classLoader));
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            // type java.lang.Comparable<java.lang.Float>
            declaredParams = new Type[] { Class.forName("java.lang.Float", true, classLoader)
            };
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), declaredParams));
            types.add(Class.forName("java.lang.Float", true, classLoader));
            qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types, qualifiers));
            types = new HashSet<Type>();
            types.add(Class.forName("java.lang.Number", true, classLoader));
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            // type java.lang.Comparable<java.lang.Long>
            declaredParams = new Type[] { Class.forName("java.lang.Long", true, classLoader)
            };
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), declaredParams));
            types.add(Class.forName("java.lang.Long", true, classLoader));
            qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#getLongValue()", types, qualifiers));
            types = new HashSet<Type>();
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.config.Config", true, classLoader));
            types.add(Class.forName("io.smallrye.config.SmallRyeConfig", true, classLoader));
            // The config entry is a producer method but carries null qualifiers, unlike the
            // config-property entries around it.
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getConfig()",
                    types, null));
            types = new HashSet<Type>();
            // type java.lang.Comparable<java.lang.Byte>
            declaredParams = new Type[] { Class.forName("java.lang.Byte", true, classLoader)
            };
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), declaredParams));
            types.add(Class.forName("java.lang.Number", true, classLoader));
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(Class.forName("java.lang.Byte", true, classLoader));
            qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", types, qualifiers));
            types = new HashSet<Type>();
            types.add(Class.forName("java.lang.Number", true, classLoader));
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(Class.forName("java.lang.Short", true, classLoader));
            // type java.lang.Comparable<java.lang.Short>
            declaredParams = new Type[] { Class.forName("java.lang.Short", true, classLoader)
            };
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), declaredParams));
            qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types, qualifiers));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", true, classLoader));
            // Both kind and declaring member are null here; only the type set describes this
            // entry.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("java.util.OptionalLong", true, classLoader));
            qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types, qualifiers));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            // One type variable T, bounded by Object, is created once and shared by the Iterable,
            // Collection and Set parameterized types below.
            Type[] bounds = new Type[] { Class.forName("java.lang.Object", true, classLoader)
            };
            Type typeVariable = new TypeVariableImpl("T", bounds);
            // Each parameterized type gets a new one-element array holding the same T.
            declaredParams = new Type[] { typeVariable
            };
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader), declaredParams));
            declaredParams = new Type[] { typeVariable
            };
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader), declaredParams));
            declaredParams = new Type[] { typeVariable
            };
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", true, classLoader), declaredParams));
            qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", types, qualifiers));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", true, classLoader));
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader), declaredParams));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader), declaredParams));
            declaredParams = new Type[] { typeVariable
            };
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.List", true, classLoader), declaredParams));
            qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", types, qualifiers));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.runtime.TlsConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", true,
                    classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.runtime.logging.LogConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same pattern as addRemovedBeans1, appending to the same list after it. Locals such as the
     * class loader, type variable and config qualifier literal are created again here, because
     * those of the other method are not in scope.
     */
    private void addRemovedBeans2(List<RemovedBean> removedBeans) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.arc.runtime.LoggerProducer", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            // A fresh T bounded by Object for Supplier<T>, and reused later for Optional<T>.
            Type[] bounds = new Type[] { Class.forName("java.lang.Object", true, classLoader)
            };
            Type typeVariable = new TypeVariableImpl("T", bounds);
            Type[] declaredParams = new Type[] { typeVariable
            };
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", true, classLoader), declaredParams));
            // one qualifier instance shared by all the config producer methods below
            ConfigProperty_Shared_AnnotationLiteral configProperty = new ConfigProperty_Shared_AnnotationLiteral(
                    ConfigProperty.UNCONFIGURED_VALUE, "");
            // Same qualifier pattern as in addRemovedBeans1: one ConfigProperty literal in a new
            // single-element set per entry.
            Set<Annotation> qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", types, qualifiers));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.runtime.ApplicationConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(Class.forName("org.jboss.logging.BasicLogger", true, classLoader));
            types.add(Class.forName("org.jboss.logging.Logger", true, classLoader));
            qualifiers = new HashSet<Annotation>();
            // This entry uses a LoggerName literal as its qualifier instead of the shared
            // ConfigProperty literal.
            qualifiers.add(new LoggerName_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", types, qualifiers));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.runtime.ConfigConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            declaredParams = new Type[] { typeVariable
            };
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader), declaredParams));
            qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigValue()", types, qualifiers));
            // The LaunchMode entry lists the class itself, Serializable, Enum<LaunchMode> and
            // Comparable<LaunchMode>, and has no qualifiers.
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader));
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            // type java.lang.Enum<io.quarkus.runtime.LaunchMode>
            declaredParams = new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader)
            };
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Enum", true, classLoader), declaredParams));
            // type java.lang.Comparable<io.quarkus.runtime.LaunchMode>
            declaredParams = new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader)
            };
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), declaredParams));
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LaunchModeProducer#mode()", types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(Class.forName("org.jboss.logging.BasicLogger", true, classLoader));
            types.add(Class.forName("org.jboss.logging.Logger", true, classLoader));
            // The simple logger entry has the same three types as the custom-name logger entry but
            // passes null qualifiers.
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("javax.enterprise.context.control.RequestContextController", true, classLoader));
            types.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", true, classLoader));
            // Another entry with null kind and null declaring member, listing the controller
            // interface and its implementation class.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet<Type>();
            // A new bounds array is created before each type variable, so K and V each get their
            // own array, both holding Object.
            bounds = new Type[] { Class.forName("java.lang.Object", true, classLoader)
            };
            Type typeVariable_1 = new TypeVariableImpl("K", bounds);
            bounds = new Type[] { Class.forName("java.lang.Object", true, classLoader)
            };
            Type typeVariable_2 = new TypeVariableImpl("V", bounds);
            declaredParams = new Type[] { typeVariable_1, typeVariable_2
            };
            // Map<K, V> takes both variables in declaration order inside one array.
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Map", true, classLoader), declaredParams));
            qualifiers = new HashSet<Annotation>();
            qualifiers.add(configProperty);
            removedBeans.add(new RemovedBeanImpl(PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", types, qualifiers));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
            types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(SYNTHETIC, null, types, null));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * T is chosen by inference at the call site, where an unconstrained thrown type variable
     * becomes RuntimeException. The cast to T is erased, so the original Throwable, checked or
     * not, is thrown unchanged. Callers write `throw sneakyThrow(t)` so the compiler treats the
     * branch as ending. The declared RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

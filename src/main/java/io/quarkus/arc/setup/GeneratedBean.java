/*
 * Describes one bean to the container: each subclass passes an identifier, scope, bean class,
 * exposed type, optional creator and qualifiers, and the constructor derives the full type set and
 * qualifier set from them. create either runs the creator or, when there is none, asks the
 * supplier stored in ArcRecorder.supplierMap under the identifier. get sends non-Dependent scopes
 * through the active context, so that context decides reuse. The static inject helpers let one
 * bean's creator resolve another bean passed in as a Supplier, which works because get() here
 * returns the bean itself.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.runtime.ArcRecorder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/** The part that all the *_Bean classes of Default_ComponentsProvider share; a synthetic bean (no creator) takes its instance from ArcRecorder.supplierMap. */
public abstract class GeneratedBean implements InjectableBean<Object>, Supplier<Object> {

    /**
     * Key into ArcRecorder.supplierMap for beans without a creator; the deployment tasks put
     * suppliers under the same strings.
     */
    private final String identifier;
    private final Class<? extends Annotation> scope;
    private final Class<?> beanClass;
    /**
     * Null marks a bean whose instance comes from the supplier map; that map must then hold this
     * identifier before the first create.
     */
    private final BiFunction<GeneratedBean, CreationalContext<?>, Object> creator;
    private final Set<Type> types = new HashSet<>();
    private final Set<Annotation> qualifiers = new HashSet<>();

    protected GeneratedBean(String identifier, Class<? extends Annotation> scope, Class<?> beanClass, Class<?> type,
            BiFunction<GeneratedBean, CreationalContext<?>, Object> creator, Annotation... qualifiers) {
        this.identifier = identifier;
        this.scope = scope;
        this.beanClass = beanClass;
        this.creator = creator;
        // For String[], the walk adds String[], then its superclass Object, then its interfaces
        // Cloneable and Serializable, each once.
        addTypes(type);
        // A walk that starts at an interface reaches no superclass, so Object is added here for
        // every bean.
        types.add(Object.class);
        // With no qualifiers, the bean gets the default set; Set.of rejects a repeated or null
        // qualifier with an exception. Any is added to every bean.
        this.qualifiers.addAll(qualifiers.length == 0 ? Qualifiers.DEFAULT_QUALIFIERS : Set.of(qualifiers));
        this.qualifiers.add(Any.Literal.INSTANCE);
    }

    /**
     * Recursion stops at null (the superclass of Object or of an interface) and at types already
     * present, so an interface reached along two paths is walked once.
     */
    private void addTypes(Class<?> type) {
        if (type != null && types.add(type)) {
            addTypes(type.getSuperclass());
            for (Class<?> i : type.getInterfaces()) {
                addTypes(i);
            }
        }
    }

    @Override
    public Object create(CreationalContext<Object> creationalContext) {
        // The creator gets this bean and the caller's context, so it can pass that context on to
        // inject for the beans it needs.
        return creator == null ? ArcRecorder.supplierMap.get(identifier).get() : creator.apply(this, creationalContext);
    }

    @Override
    public Object get(CreationalContext<Object> creationalContext) {
        // Dependent beans get a new instance on every call; other scopes look up the context
        // active for the scope, which holds the instance for this bean.
        return scope == Dependent.class ? create(creationalContext) : Arc.container().getActiveContext(scope).get(this, creationalContext);
    }

    /** The reference that the bean behind the supplier gives. */
    public static Object inject(Supplier<Object> bean, CreationalContext<?> creationalContext) {
        // The child context ties the injected instance to the caller's creational context rather
        // than to a fresh one.
        return ((InjectableReferenceProvider<?>) bean.get()).get(CreationalContextImpl.child(creationalContext));
    }

    /** A {@code @ConfigProperty} value, from the producer bean given an injection point that names it. */
    public Object config(Supplier<Object> producer, Type type, String name, String defaultValue, CreationalContext<?> creationalContext) {
        // The producer sees an injection point of the given type that carries a ConfigProperty
        // literal with the name and default, so it can tell which property is asked for.
        return new CurrentInjectionPointProvider<>(this, () -> (InjectableReferenceProvider<Object>) producer.get(), type,
                Set.of(new ConfigProperty_Shared_AnnotationLiteral(defaultValue, name)), Set.of(), null, -1)
                .get(CreationalContextImpl.child(creationalContext));
    }

    /** Injects a field that the bean's package cannot reach. */
    public static void inject(Object target, Class<?> declaringClass, String field, Object value) {
        try {
            // getDeclaredField searches only the class given, not its superclasses, so callers
            // name the class that declares the field.
            Field f = declaringClass.getDeclaredField(field);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            // Reflective failures, such as a missing field, surface as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object get() {
        // Returning this lets a bean descriptor itself be passed where another bean's constructor
        // wants a Supplier<Object>, which inject then casts to a reference provider.
        return this;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }
}

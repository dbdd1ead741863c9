package unnamed;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the MVP presenters. The constructor fills the fields marked with one of the injection
 * annotations ({@link Inject} and its aliases) with new instances of their types. A screen
 * attaches its view with attachView, and attach() runs the set-up hook once the view is there;
 * detach() puts a stand-in in the view's place. The requests the presenter sent go on (a screen
 * sends its watch record as it closes), and the view calls of an answer that comes after its
 * screen closed still reach that screen, as on a phone, but raise nothing.
 */
public abstract class BasePresenter<V> {

    /**
     * The injection annotations; all of them mean the same.
     */
    public static final List<Class<? extends Annotation>> INJECT_ANNOTATIONS = Arrays.asList(
            Inject.class, Inject2.class, InjectPresenter.class, Injected.class,
            BindPresenter.class, PresenterInject.class, InjectModel.class,
            javax.inject.Inject.class);

    public Context context;
    public Context mContext;
    public V view;

    public BasePresenter(Context context) {
        this.context = context;
        this.mContext = context;
        inject(this, context);
    }

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public V getMvpView() {
        return getView();
    }

    public V getViewer() {
        return getView();
    }

    /**
     * Runs once the view is attached. The set-up hook stands under several names in the
     * presenters; each is called here, in turn.
     */
    public void attach() {
        onViewAttached();
        init();
        initView();
        initViews();
        setupViews();
        setupRecyclerViews();
        bindView();
        bindViews();
    }

    public void onViewAttached() {
    }

    public void init() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void setupRecyclerViews() {
    }

    public void bindView() {
    }

    public void bindViews() {
    }

    /**
     * Whether a screen's view is attached: neither none yet nor the stand-in that detach leaves.
     */
    public boolean isViewAttached() {
        return view != null && !Proxy.isProxyClass(view.getClass());
    }

    @SuppressWarnings("unchecked")
    public void detach() {
        detachView();
        onDestroy();
        view = view == null ? null : (V) standIn(view, context);
    }

    public void detachView() {
    }

    public void onDestroy() {
    }

    /**
     * Fills each null field of target (its class and superclasses) that carries an injection
     * annotation with a new instance of the field's type, and returns the instances made.
     * A type with a Context constructor gets the given context; others are made with their
     * no-argument constructor. Interfaces, enums and abstract types are left alone.
     */
    public static List<Object> inject(Object target, Context context) {
        List<Object> made = new ArrayList<>();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!isInjected(field)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    if (field.get(target) != null) {
                        continue;
                    }
                    Object instance = newInstance(field.getType(), context);
                    if (instance != null) {
                        field.set(target, instance);
                        made.add(instance);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Can't inject " + c.getName() + "." + field.getName(), e);
                }
            }
        }
        return made;
    }

    /**
     * The current values of target's fields that carry an injection annotation.
     */
    public static List<Object> injectedValues(Object target) {
        List<Object> values = new ArrayList<>();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!isInjected(field)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(target);
                    if (value != null) {
                        values.add(value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Can't read " + c.getName() + "." + field.getName(), e);
                }
            }
        }
        return values;
    }

    /**
     * What stands for a detached view: it has the view's public interfaces (a presenter reads its
     * view through them), and passes each call on to the view; a call that raises, or gives null,
     * gives a blank of its return type instead.
     */
    public static Object standIn(final Object view, Context context) {
        final InvocationHandler blanks = blanks(context);
        Class<?> viewClass = view.getClass();
        Set<Class<?>> types = new LinkedHashSet<>();
        for (Class<?> c = viewClass; c != null; c = c.getSuperclass()) {
            for (Class<?> type : c.getInterfaces()) {
                if (Modifier.isPublic(type.getModifiers())) {
                    types.add(type);
                }
            }
        }
        return Proxy.newProxyInstance(viewClass.getClassLoader(), types.toArray(new Class<?>[0]), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() != Object.class) {
                    try {
                        Object result = method.invoke(view, args);
                        if (result != null || method.getReturnType() == void.class) {
                            return result;
                        }
                    } catch (InvocationTargetException e) {
                        // The closed screen raised: the call gives a blank, as below.
                    }
                }
                return blanks.invoke(proxy, method, args);
            }
        });
    }

    /**
     * Answers each call with a blank of its return type: a stand-in again for an interface, zero
     * or false for a primitive, a new instance of a class as inject makes one (an empty string, a
     * bean with no values, a view that is on no screen), null where none can be made. A stand-in
     * equals only itself.
     */
    public static InvocationHandler blanks(final Context context) {
        return new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                Class<?> type = method.getReturnType();
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
                } else if (type == void.class) {
                    return null;
                } else if (type.isPrimitive()) {
                    return Array.get(Array.newInstance(type, 1), 0);
                } else if (type.isInterface()) {
                    return ReflectionUtils.newProxy(type, this);
                }
                try {
                    return newInstance(type, context);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    return null;
                }
            }
        };
    }

    public static boolean isInjected(Field field) {
        for (Class<? extends Annotation> annotation : INJECT_ANNOTATIONS) {
            if (field.isAnnotationPresent(annotation)) {
                return true;
            }
        }
        return false;
    }

    public static Object newInstance(Class<?> type, Context context) throws ReflectiveOperationException {
        if (type.isInterface() && type.getSimpleName().matches("I[A-Z].*")) {
            // A model interface IFoo is made as its implementation Foo of the same package.
            try {
                Class<?> impl = Class.forName(type.getPackage().getName() + "." + type.getSimpleName().substring(1));
                if (type.isAssignableFrom(impl)) {
                    type = impl;
                }
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        if (type.isInterface() || type.isEnum() || type.isPrimitive() || Modifier.isAbstract(type.getModifiers())) {
            return null;
        }
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length == 1 && parameters[0].isAssignableFrom(Context.class)) {
                constructor.setAccessible(true);
                return constructor.newInstance(context);
            }
        }
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}

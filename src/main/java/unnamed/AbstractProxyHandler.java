/*
 * Base invocation handler for dynamic proxies that answers hashCode, equals and toString itself
 * and passes every other call to the subclass's handleInvocation. Two proxies compare equal when
 * their invocation handlers' equals says so, which is identity unless a subclass overrides it.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import javax.annotation.CheckForNull;

@DefaultNonNull
@JvmOnly
public abstract class AbstractProxyHandler implements InvocationHandler {

	/**
	 * True when argument is an instance of targetType, or is a proxy whose interfaces, in the same
	 * order, match the ones targetType declares.
	 */
	public static boolean isInstanceOrProxy(Object argument, Class<?> targetType) {
		return targetType.isInstance(argument) || 
				( Proxy.isProxyClass( argument.getClass() ) && Arrays.equals(argument.getClass().getInterfaces(), targetType.getInterfaces()));
	}
	
	public static final Object EMPTY_ARGS[] = { };
	
	@Override
	public boolean equals(@CheckForNull Object obj) {
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	@CheckForNull
	public final Object invoke(Object proxy, Method method, @CheckForNull Object args[]) throws Throwable {
		// A call with no arguments can arrive with null args, so it is swapped for the empty array
		// before the length checks.
		if(args == null)
			args = EMPTY_ARGS;
		if(args.length == 0 && method.getName().equals("hashCode"))
			return Integer.valueOf(hashCode());
		if(args.length == 1 && method.getName().equals("equals") && method.getParameterTypes()[0] == Object.class) {
			Object obj = args[0];
			if(obj == null)
				return Boolean.valueOf(false);
			if(proxy == obj)
				return Boolean.valueOf(true);
			return isInstanceOrProxy(obj, proxy.getClass()) ? Boolean.valueOf(equals(Proxy.getInvocationHandler(obj))) : Boolean.valueOf(false);
		}
		if(args.length == 0 && method.getName().equals("toString"))
			return toString();
		else
			return handleInvocation(proxy, method, args);
	}

	@CheckForNull
	public abstract Object handleInvocation(Object proxy, Method method, Object args[]) throws Throwable;

	@Override
	public String toString() {
		return super.toString();
	}

}

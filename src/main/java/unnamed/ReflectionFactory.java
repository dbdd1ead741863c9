/*
 * Builds reflection objects for classes, packages, types and type parameters, and passes function
 * and property references through as their reflection interfaces. Class and package requests
 * construct a new reference on every call and ignore any name argument, so even the getOrCreate
 * methods cache nothing. The type helpers build a new KTypeImpl from an existing one with one part
 * changed.
 */
package unnamed;

import java.util.List;

public class ReflectionFactory {
	/**
	 * Matches the prefix that functionTypeName strips by literal and length 21, so the two must
	 * stay in step.
	 */
	public static final String FUNCTION_TYPE_PREFIX = "kotlin.jvm.functions.";

	public ReflectionFactory() {
	}

	public KFunction createKotlinClass(Class clazz) {
		return new ClassReference(clazz);
	}

	/**
	 * The name argument is unused, so the result is the same as from the one-argument form.
	 */
	public KFunction createKotlinClass(Class clazz, String name) {
		return new ClassReference(clazz);
	}

	public KFunction getOrCreateKotlinClass(Class clazz) {
		return new ClassReference(clazz);
	}

	public KFunction getOrCreateKotlinClass(Class clazz, String name) {
		return new ClassReference(clazz);
	}

	public KCallable getOrCreateKotlinPackage(Class clazz, String moduleName) {
		return new PackageReference(clazz, moduleName);
	}

	@SinceVersion(
			version = "1.6"
	)
	public KType withFlag2(KType type) {
		// type must be a KTypeImpl, or the cast throws ClassCastException. OR-ing with 2 sets that
		// bit and keeps the others, e.g. flags 1 become 3.
		KTypeImpl kType = (KTypeImpl)type;
		return new KTypeImpl(type.getClassifier(), type.getArguments(), kType.getAnnotations(), kType.getFlags() | 2);
	}

	@SinceVersion(
			version = "1.6"
	)
	public KType withFlag4(KType type) {
		// Same as withFlag2 but sets bit 4, e.g. flags 2 become 6.
		KTypeImpl kType = (KTypeImpl)type;
		return new KTypeImpl(type.getClassifier(), type.getArguments(), kType.getAnnotations(), kType.getFlags() | 4);
	}

	@SinceVersion(
		version = "1.6"
	)
	public KType withAbbreviation(KType type, KType abbreviation) {
		// Keeps the classifier, arguments and flags and puts abbreviation in the third position.
		// type must be a KTypeImpl.
		return new KTypeImpl(type.getClassifier(), type.getArguments(), abbreviation, ((KTypeImpl)type).getFlags());
	}

	@SinceVersion(
			version = "1.3"
	)
	public String functionTypeName(FunctionBase function) {
		// Reads the first generic interface of the function's class, so a class that implements
		// none throws ArrayIndexOutOfBoundsException. For example,
		// kotlin.jvm.functions.Function1<A, B> becomes Function1<A, B>, where 21 is the prefix
		// length.
		String typeName = function.getClass().getGenericInterfaces()[0].toString();
		// Strip the "kotlin.jvm.functions." prefix
		return typeName.startsWith("kotlin.jvm.functions.") ? typeName.substring(21) : typeName;
	}

	@SinceVersion(
			version = "1.1"
	)
	public String functionReferenceTypeName(FunctionReferenceBase function) {
		// Function references are named exactly as plain functions are.
		return this.functionTypeName(function);
	}

	@SinceVersion(
			version = "1.4"
	)
	public void setUpperBounds(KTypeParameter typeParameter, List<KType> bounds) {
		((KTypeParameterImpl)typeParameter).setUpperBounds(bounds);
	}

	@SinceVersion(
			version = "1.4"
	)
	public KType createType(KClassifier classifier, List<KTypeArgument> arguments, boolean nullable) {
		return new KTypeImpl(classifier, arguments, nullable);
	}

	@SinceVersion(
			version = "1.4"
	)
	public KTypeParameter createTypeParameter(Object container, String name, KVariance variance, boolean reified) {
		return new KTypeParameterImpl(container, name, variance, reified);
	}

	/**
	 * Each reference converter returns its argument unchanged. This compiles because each
	 * reference type already implements the interface it is returned as.
	 */
	public KFunctionWrapper function(Lambda function) {
		return function;
	}

	public KMutableProperty0 mutableProperty0(MutablePropertyReference0 property) {
		return property;
	}

	public KMutableProperty1 mutableProperty1(MutablePropertyReference1 property) {
		return property;
	}

	public KMutableProperty2 mutableProperty2(MutablePropertyReference2 property) {
		return property;
	}

	public KProperty0 property0(PropertyReference0 property) {
		return property;
	}

	public KProperty property1(AbstractPropertyReference property) {
		return property;
	}

	public KProperty2 property2(PropertyReference2 property) {
		return property;
	}
}

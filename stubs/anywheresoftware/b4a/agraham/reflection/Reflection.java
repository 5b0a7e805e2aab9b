// Stand-in for the Reflection library: calls a method of Target by name. Type names such as
// "java.lang.float" stand for the primitive types.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	public Object RunMethod(String method) throws Exception {
		return find(method).invoke(Target);
	}

	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		Class<?> c1 = type(type1), c2 = type(type2);
		return find(method, c1, c2).invoke(Target, value(arg1, c1), value(arg2, c2));
	}

	private Method find(String name, Class<?>... types) throws NoSuchMethodException {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(name, types);
				m.setAccessible(true);
				return m;
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new NoSuchMethodException(name);
	}

	private static Class<?> type(String name) throws ClassNotFoundException {
		switch (name) {
			case "java.lang.float": return float.class;
			case "java.lang.int": return int.class;
			case "java.lang.double": return double.class;
			case "java.lang.long": return long.class;
			case "java.lang.boolean": return boolean.class;
			default: return Class.forName(name);
		}
	}

	private static Object value(String text, Class<?> type) {
		if (type == float.class) return Float.parseFloat(text);
		if (type == int.class) return Integer.parseInt(text);
		if (type == double.class) return Double.parseDouble(text);
		if (type == long.class) return Long.parseLong(text);
		if (type == boolean.class) return Boolean.parseBoolean(text);
		return text;
	}
}

// Stand-in for the Reflection library: calls a method of Target by name. The type name
// "java.lang.float" stands for the primitive float.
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
		return name.equals("java.lang.float") ? float.class : Class.forName(name);
	}

	private static Object value(String text, Class<?> type) {
		// Unlike the library, only float is converted; other arguments stay strings.
		return type == float.class ? (Object) Float.parseFloat(text) : text;
	}
}

// Stand-in for the Reflection library: fields and methods called by name, with argument types
// named as text ("java.lang.int" and "java.lang.float" being the primitives).
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String ClassName, String Field) throws Exception {
		return Class.forName(ClassName).getField(Field).get(null);
	}
	public Object GetContext(BA ba) {
		return ba.context;
	}
	/** The activity now shown by the process of this BA. */
	public android.app.Activity GetActivity(BA ba) {
		return ba.sharedProcessBA.activityBA.get().activity;
	}
	public Object RunMethod(String Method) throws Exception {
		return Target.getClass().getMethod(Method).invoke(Target);
	}
	public Object RunMethod2(String Method, String Arg1, String Type1) throws Exception {
		Class<?> t1 = type(Type1);
		return Target.getClass().getMethod(Method, t1).invoke(Target, value(Arg1, t1));
	}
	public Object RunMethod3(String Method, String Arg1, String Type1, String Arg2, String Type2) throws Exception {
		Class<?> t1 = type(Type1), t2 = type(Type2);
		return Target.getClass().getMethod(Method, t1, t2).invoke(Target, value(Arg1, t1), value(Arg2, t2));
	}
	public Object RunStaticMethod(String ClassName, String Method, Object[] Args, String[] Types) throws Exception {
		Class<?>[] types = new Class<?>[Types.length];
		for (int i = 0; i < Types.length; i++)
			types[i] = type(Types[i]);
		return Class.forName(ClassName).getMethod(Method, types).invoke(null, Args);
	}
	private static Class<?> type(String name) throws ClassNotFoundException {
		// Only java.lang.int and java.lang.float become primitives in this stub; the Reflection
		// library also maps java.lang.boolean, java.lang.long and the rest, which here reach
		// Class.forName and fail.
		return name.equals("java.lang.int") ? int.class : name.equals("java.lang.float") ? float.class : Class.forName(name);
	}
	private static Object value(String text, Class<?> type) {
		return type == int.class ? (Object) Integer.valueOf(text) : type == float.class ? (Object) Float.valueOf(text) : text;
	}
}

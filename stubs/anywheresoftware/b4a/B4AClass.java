// Stand-in for the B4A runtime's class base: a class instance is initialized once it has its BA.
package anywheresoftware.b4a;

public interface B4AClass {
	abstract class ImplB4AClass implements B4AClass {
		public BA ba;
		public boolean IsInitialized() {
			return ba != null;
		}
	}
}

// Stand-in for the B4A runtime's object wrapper: the base of every wrapper in stubs/.
package anywheresoftware.b4a;

public class ObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}
}

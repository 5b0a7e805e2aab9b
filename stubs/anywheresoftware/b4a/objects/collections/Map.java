// Stand-in for the B4A runtime's Map: a LinkedHashMap.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.ObjectWrapper;

import java.util.LinkedHashMap;

public class Map extends ObjectWrapper<java.util.Map<Object, Object>> {
	public void Initialize() {
		setObject(new LinkedHashMap<Object, Object>());
	}

	public boolean ContainsKey(Object key) {
		return getObject().containsKey(key);
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}

	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}

	public Object Remove(Object key) {
		return getObject().remove(key);
	}
}

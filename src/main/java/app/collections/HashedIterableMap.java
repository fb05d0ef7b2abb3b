package app.collections;

import java.util.HashMap;
import java.util.Map;

/**
 * map 수정을 반복문 내부에서 수행할 수 있는 데이터 구조 (HashMap으로 key 조회)
 */
public class HashedIterableMap extends SafeIterableMap {

    /**
     * Maps each key to its list Entry, so findNode is a hash lookup instead of a list walk.
     */
    private final HashMap map = new HashMap();

    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    protected Entry findNode(Object k) {
        return (Entry) map.get(k);
    }

    @Override
    public Object putIfAbsent(Object k, Object v) {
        Entry current = findNode(k);
        if (current != null) {
            return current.value;
        }
        // The node goes into both the list and the hash map, and the two must stay in step.
        Entry entry = appendNode(k, v);
        map.put(k, entry);
        return null;
    }

    @Override
    public Object remove(Object k) {
        Object removed = super.remove(k);
        // This runs after super.remove, because super.remove calls findNode, which needs the key
        // still mapped.
        map.remove(k);
        return removed;
    }

    // 주어진 key 바로 앞에 있는 entry를 반환합니다.
    public Map.Entry getEntry(Object k) {
        // Returns the entry before k. It is null both when k is absent and when k is the first
        // entry.
        if (contains(k)) {
            return ((Entry) map.get(k)).prev;
        }
        return null;
    }
}

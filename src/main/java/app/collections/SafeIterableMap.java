/*
 * Keeps key-value pairs in a doubly linked list in insertion order, so entries can be removed
 * while iterators over them are still in use. appendNode adds at the tail, findNode scans from
 * head comparing keys with equals, and remove unlinks a node only after telling every registered
 * iterator about it. Each iterator is put in a WeakHashMap when created, so iterators that are no
 * longer referenced stop being tracked once collected. Subclasses may override findNode for faster
 * lookup, but they still go through appendNode and remove so that the links and size stay in step.
 */
package app.collections;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * map 수정을 반복문 내부에서 수행할 수 있는 데이터 구조
 */
public class SafeIterableMap implements Iterable {

    // LinkedList를 사용하여 (key, value) 쌍을 저장합니다.
    Entry head;
    /**
     * Last entry. appendNode treats a null tail as an empty list and sets head as well.
     */
    private Entry tail;
    /**
     * Used as a weak set of live iterators: only the keys matter, and the Boolean value is never
     * read.
     */
    private final WeakHashMap iterators = new WeakHashMap();
    // size 변수는 IterableMap의 요소 개수를 저장합니다.
    private int size = 0;

    /**
     * Oldest entry, or null when the map is empty.
     */
    public Map.Entry eldest() {
        return head;
    }

    /**
     * Walks from tail back to head. It is registered so that removals made during the walk are
     * reported to it.
     */
    public Iterator descendingIterator() {
        DescendingIterator iterator = new DescendingIterator(tail, head);
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    /**
     * Linear O(n) scan that returns the first entry whose stored key equals k, or null. The stored
     * key's equals is called, so stored keys must be non-null.
     */
    protected Entry findNode(Object k) {
        Entry currEntry = head;
        // Linked List를 순회하며 key와 일치하는 entry를 찾습니다.
        while (currEntry != null && !currEntry.key.equals(k))
            currEntry = currEntry.next;
        return currEntry;
    }

    /**
     * Maps are equal when they have the same size and their entries, paired in iteration order,
     * are equal. So the same pairs inserted in a different order do not compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SafeIterableMap)) return false;
        SafeIterableMap other = (SafeIterableMap) obj;
        if (size() != other.size()) return false;
        Iterator itor1 = this.iterator();
        Iterator itor2 = other.iterator();
        while(itor1.hasNext() && itor2.hasNext()){
            Map.Entry entry1 = (Map.Entry) itor1.next();
            Object entry2 = itor2.next();

            if(
                    (entry1 == null && entry2 != null)
                            ||
                            (entry1 != null && !entry1.equals(entry2))
            )
                return false;
        }
        // Reached only when every pair matched. It is true only if both walks ended together.
        return (!itor1.hasNext() && !itor2.hasNext());
    }

    /**
     * Unlike iterator(), this one reads head on its first next() and follows live links, so
     * entries appended later, even to a map that was empty, are still visited.
     */
    public ExternalIterator externalIterator() {
        ExternalIterator iterator = new ExternalIterator();
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public Map.Entry newest() {
        return tail;
    }

    /**
     * Sum of entry hashes, each being key hash XOR value hash. For example, entries hashing to 3
     * and 5 give 8. Order is ignored, which equals tolerates.
     */
    @Override
    public int hashCode() {
        int h = 0;
        Iterator i = iterator();
        while (i.hasNext()) {
            Map.Entry entry = (Entry) i.next();
            h += entry.hashCode();
        }
        return h;
    }

    @NonNull
    @Override
    public Iterator iterator() {
        // The range is fixed at the head and tail of this moment. The walk stops after that tail,
        // so entries appended afterwards are not visited, and an empty map yields nothing.
        AscendingIterator iterator = new AscendingIterator(head, tail);
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    /**
     * Links a new entry after tail and increments size. It does not check for duplicates, so
     * callers look the key up first, as putIfAbsent does.
     */
    Entry appendNode(Object k, Object v) {
        Entry newEntry = new Entry(k, v);
        size++;
        if (tail == null) {
            head = newEntry;
        } else {
            tail.next = newEntry;
            newEntry.prev = tail;
        }
        tail = newEntry;
        return newEntry;
    }

    /**
     * Returns the value already stored for k without replacing it, or null after appending a new
     * entry.
     */
    public Object putIfAbsent(Object k, Object v) {
        Entry existing = findNode(k); // key에 해당하는 entry를 Linked List에서 찾습니다.
        if (existing != null) {
            return existing.value;
        }
        appendNode(k, v);
        return null;
    }

    // key를 IterableMap에서 제거합니다. 삭제된 entry의 값을 반환합니다.
    public Object remove(Object k) {
        Entry toRemove = findNode(k); // key에 해당하는 entry를 Linked List에서 찾습니다.
        if (toRemove == null) {
            return null;
        }
        size--;

        // Iterators are notified before unlinking, while the node's prev and next still point into
        // the list, so they can step past it.
        if (!iterators.isEmpty()) {
            for (SupportRemove iter : (Set<SupportRemove>) iterators.keySet()) {
                iter.onNodeRemoved(toRemove);
            }
        }
        // key에 해당하는 entry가 이중 Linked List에 있으므로, 이를 삭제합니다.
        Entry left = toRemove.prev;
        Entry right = toRemove.next;
        if (left != null) {
            // key에 해당하는 entry가 이중 Linked List의 head가 아닐 경우
            left.next = right;
        }
        else {
            head = right;
        }
        if (right != null) {
            // key에 해당하는 entry가 이중 Linked List의 tail이 아닐 경우
            right.prev = left;
        }
        else {
            tail = left;
        }

        // Detaches the node. An ExternalIterator that was on it has already moved to its prev.
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    public int size() {
        return size;
    }

    /**
     * Gives, for example, [a=1, b=2] in iteration order, or [] when empty.
     */
    @Override public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator i = iterator();
        while(i.hasNext()){
            Map.Entry entry = (Entry) i.next();
            builder.append(entry.toString());
            if(i.hasNext()) builder.append(", ");
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Pair with list links. Equality and hash use only key and value, never the links.
     */
    static class Entry implements Map.Entry {
        // Entry의 (key, value) 쌍
        final Object key;
        final Object value;
        // Entry는 이중으로 연결된 LinkedList에서 다음 및 이전 요소를 참조합니다.
        Entry next;
        Entry prev;

        Entry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override public boolean equals(Object obj){
            if(obj == this) return true;
            if (!(obj instanceof Entry)) return false;
            Entry entry = (Entry) obj;
            if( !this.key.equals(entry.key) || !this.value.equals(entry.value) ) return false;
            return true;
        }

        @Override public Object getKey(){ return key; }
        @Override public Object getValue(){ return value; }
        /**
         * XOR of key and value hashes, as java.util.Map.Entry specifies for non-null key and
         * value.
         */
        @Override public int hashCode(){
            return key.hashCode() ^ value.hashCode();
        }

        /**
         * key and value are final, so in-place updates are rejected.
         */
        @Override public Object setValue(Object object){
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override public String toString(){
            return key + "=" + value;
        }
    }

    /**
     * Walk shared by both directions. next is the entry to return next and end is the last entry
     * of the range. Subclasses set the direction by mapping nextNode and previousNode onto the
     * list links.
     */
    private abstract static class ListIteratorBase extends SupportRemove implements Iterator {
        Entry next;
        Entry end;

        ListIteratorBase(Entry start, Entry end) {
            this.end = end;
            this.next = start;
        }

        /**
         * Returns null once the entry just returned was end, which ends the walk. A null end means
         * the range is used up.
         */
        private Entry nextNode() {
            if (next == end || end == null) return null;
            return nextNode(next);
        }

        /**
         * Keeps next and end valid around an unlink. For example, with range a..c and next at b,
         * removing b moves next to c. Removing c instead moves end to b, so b becomes the last
         * entry returned.
         */
        @Override public void onNodeRemoved(Entry node){
            if (end == node && node == next) {
                end = null;
                next = null;
            }
            if (end == node) {
                end = previousNode(end);
            }
            if (next == node) {
                next = nextNode();
            }
        }

        /**
         * Returns the current next, which is null once the walk is exhausted, and advances before
         * returning.
         */
        @Override public Map.Entry next() {
            Map.Entry result = next;
            next = nextNode();
            return result;
        }

        @Override public boolean hasNext() { return next != null; }
        abstract Entry previousNode(Entry entry);
        abstract Entry nextNode(Entry entry);
    }

    static class AscendingIterator extends ListIteratorBase {
        AscendingIterator(Entry start, Entry end) { super(start, end); }

        @Override Entry previousNode(Entry entry) { return entry.prev; }
        @Override Entry nextNode(Entry entry) { return entry.next; }
    }

    /**
     * Built with tail as start and head as end, so nextNode follows prev, and previous in walk
     * order is the next link.
     */
    private static class DescendingIterator extends ListIteratorBase {
        DescendingIterator(Entry start, Entry end) { super(start, end); }
        @Override Entry previousNode(Entry entry) { return entry.next; }
        @Override Entry nextNode(Entry entry) { return entry.prev; }
    }

    /**
     * Hook through which remove tells each registered iterator about a node before unlinking it.
     */
    public static abstract class SupportRemove {
        abstract void onNodeRemoved(Entry entry);
    }

    /**
     * Inner class that reads the enclosing map's head at call time. started means the next call
     * begins at head.
     */
    public class ExternalIterator extends SupportRemove implements Iterator {
        private Entry current;
        private boolean started = true;

        ExternalIterator() {
        }

        /**
         * Steps back to the removed node's prev, so the next call to next() continues with the
         * entry after it. With no prev, started is set and the walk restarts from the new head.
         */
        @Override void onNodeRemoved(Entry node) {
            if (node == current) {
                current = current.prev;
                started = current == null;
            }
        }

        @Override public Map.Entry next() {
            if (started) {
                started = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }

        /**
         * Before the first next(), reports whether the map has any entry. Afterwards, reports
         * whether current has a successor.
         */
        @Override public boolean hasNext() {
            if (started) {
                return head != null;
            } else {
                return current != null && current.next != null;
            }
        }
    }
}

/*
 * Caches compiled regular expressions by their source text, keeping at most maxSize and evicting
 * the least recently used. Map access is locked on the cache object but compiling is not.
 * Concurrent misses on one regex may each compile it, and the later put replaces the earlier.
 */
package regex;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache {
    public PatternCache.LruCache<String, Pattern> cache;

    public PatternCache(int maxSize) {
        this.cache = new PatternCache.LruCache<>(maxSize);
    }

    public Pattern getPattern(String regex) {
        LruCache<String, Pattern> lock = this.cache;
        Pattern pattern;
        synchronized(lock) {
            pattern = lock.map.get(regex);
        }
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            LruCache<String, Pattern> putLock = this.cache;
            synchronized(putLock) {
                putLock.map.put(regex, pattern);
            }
        }

        return pattern;
    }

    public static class LruCache<K, V> {
        public LinkedHashMap<K, V> map;
        public int maxSize;

        public LruCache(int maxSize) {
            this.maxSize = maxSize;
            // access-ordered map that drops the least recently used entry once maxSize is exceeded
            this.map = new LinkedHashMap<K, V>(maxSize * 4 / 3 + 1, 0.75F, true) {
                @Override
                public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    // This is checked after each insert, so with maxSize 0 the new entry is
                    // removed at once and nothing is kept.
                    return this.size() > LruCache.this.maxSize;
                }
            };
        }
    }
}

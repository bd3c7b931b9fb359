/*
 * Holds named j20 values in a LinkedHashMap, so toString, iteration and both writers use insertion
 * order. Equality and the hash depend only on that map. The two writers emit each entry through
 * tz, and they skip an entry only when empty-array writing is disabled and the value reports
 * itself empty.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class va0 extends ka0<va0>
{
    public final Map<String, j20> d;

    public va0(final qa0 nc) {
        super(nc);
        this.d = new LinkedHashMap<String, j20>();
    }

    @Override
    public boolean a(final x20 provider) {
        // Returns true only when there are no entries; the provider is not consulted.
        return this.d.isEmpty();
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof va0) {
            return this.a((va0)o);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.d.hashCode();
    }

    public int size() {
        return this.d.size();
    }

    @Override
    public String toString() {
        // Presizes the buffer at 32 plus 16 characters per entry, so three entries give 80.
        final StringBuilder sb = new StringBuilder(32 + (this.size() << 4));
        sb.append("{");
        int count = 0;
        for (final Map.Entry<String, j20> entry : this.d.entrySet()) {
            // A comma goes before each entry except the first, for output like {k1:v1,k2:v2}.
            if (count > 0) {
                sb.append(",");
            }
            ++count;
            xa0.a(sb, entry.getKey());
            sb.append(':');
            sb.append(entry.getValue().toString());
        }
        sb.append("}");
        return sb.toString();
    }

    public j20 a(final String propertyName) {
        return this.d.get(propertyName);
    }

    public j20 b(final String propertyName, j20 v) {
        if (v == null) {
            // A null value is replaced by this.d() before storing.
            v = this.d();
        }
        this.d.put(propertyName, v);
        // Returns this rather than the previous value, so calls can be chained.
        return this;
    }

    @Override
    public void a(final tz jg, final x20 provider) throws IOException {
        // The check is off when provider is null, so every entry is written in that case.
        final boolean checkEmpties = provider != null && !provider.a(w20.WRITE_EMPTY_JSON_ARRAYS);
        jg.g(this);
        for (final Map.Entry<String, j20> en : this.d.entrySet()) {
            // Every value must be a ga0, or the cast throws ClassCastException.
            final ga0 value = (ga0)en.getValue();
            if (!(checkEmpties && value.c() && value.a(provider))) {
                jg.d(en.getKey());
                value.a(jg, provider);
            }
        }
        jg.A();
    }

    @Override
    public void a(final tz jg, final x20 provider, final g90 typeSer) throws IOException {
        final boolean checkEmpties = provider != null && !provider.a(w20.WRITE_EMPTY_JSON_ARRAYS);
        // The start and end come from typeSer, with START_OBJECT as the token, instead of jg.g and
        // jg.A.
        final i10 typeIdDef = typeSer.a(jg, typeSer.a(this, zz.START_OBJECT));
        for (final Map.Entry<String, j20> en : this.d.entrySet()) {
            final ga0 value = (ga0)en.getValue();
            if (!(checkEmpties && value.c() && value.a(provider))) {
                jg.d(en.getKey());
                value.a(jg, provider);
            }
        }
        typeSer.b(jg, typeIdDef);
    }

    public j20 a(final String propertyName, j20 value) {
        if (value == null) {
            value = this.d();
        }
        // Returns the value previously mapped to the name, or null if there was none.
        return this.d.put(propertyName, value);
    }

    public boolean a(final va0 other) {
        return this.d.equals(other.d);
    }

    @Override
    public Iterator<j20> b() {
        return this.d.values().iterator();
    }
}

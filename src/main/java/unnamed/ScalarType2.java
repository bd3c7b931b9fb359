package unnamed;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom scalars of the public endpoint's operations (only Long is used there).
 */
public enum ScalarType2 implements ScalarType {
  LONG {
    @Override
    public String typeName() {
      return "Long";
    }

    @Override
    public Class javaType() {
      return Long.class;
    }
  }
}

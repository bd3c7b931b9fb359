// Stand-in for Apollo's minifier (com.apollographql.apollo.internal.QueryDocumentMinifier of the
// Apollo Android code generator's runtime), which apollo-runtime 1.0.2 doesn't ship.
package com.apollographql.apollo.internal;

public final class QueryDocumentMinifier {
  private QueryDocumentMinifier() {
  }

  /** Collapses every run of whitespace to one space and trims the ends. */
  public static String minify(String queryDocument) {
    return queryDocument.replaceAll("\\s+", " ").trim();
  }
}

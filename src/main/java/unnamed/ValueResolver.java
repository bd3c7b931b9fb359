/*
 * Walks an element's direct children in order and returns the first non-null answer from a
 * BooleanFilter or KeyFilter child, or null when none answers. The methods differ only in the call
 * they make on each child: evaluate, evaluateFilters, evaluateByKey or getString. Children of
 * other types are skipped. KeyFilter children cast the context to KeyContext, so any other context
 * type makes them throw ClassCastException.
 */
package unnamed;

public class ValueResolver {
  public static Boolean findBoolean(TreeNode element, ResolverContext context) {
    for (TreeNode node : element.getChildren()) {
      if (node instanceof BooleanFilter) {
        Boolean value = ((BooleanFilter) node).evaluate(context);
        // Earlier children take priority; a null answer moves the search on to the next child.
        if (value != null) return value;
      } else if (node instanceof KeyFilter) {
        Boolean value = ((KeyFilter) node).evaluate((KeyContext) context);
        if (value != null) return value;
      }
    }
    return null;
  }

  /**
   * Only BooleanFilter children are consulted here; KeyFilter children are skipped.
   */
  public static Boolean findBooleanFromFilters(TreeNode element, ResolverContext context) {
    for (TreeNode node : element.getChildren()) {
      if (node instanceof BooleanFilter) {
        Boolean value = ((BooleanFilter) node).evaluateFilters(context);
        if (value != null) return value;
      }
    }

    return null;
  }

  public static Boolean findBooleanByKey(TreeNode element, ResolverContext context) {
    for (TreeNode node : element.getChildren()) {
      if (node instanceof BooleanFilter) {
        Boolean value = ((BooleanFilter) node).evaluateByKey(context);
        if (value != null) return value;
      } else if (node instanceof KeyFilter) {
        Boolean value = ((KeyFilter) node).evaluateByKey((KeyContext) context);
        if (value != null) return value;
      }
    }
    return null;
  }

  public static String findString(TreeNode element, ResolverContext context) {
    for (TreeNode node : element.getChildren()) {
      if (node instanceof BooleanFilter) {
        String value = ((BooleanFilter) node).getString(context);
        if (value != null) return value;
      } else if (node instanceof KeyFilter) {
        String value = ((KeyFilter) node).getString((KeyContext) context);
        if (value != null) return value;
      }
    }
    return null;
  }
}

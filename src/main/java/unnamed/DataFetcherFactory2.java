/*
 * Declares a factory that builds a DataFetcher2 from a DataSource2 and a flag.
 */
package unnamed;

public interface DataFetcherFactory2<R> {
  DataFetcher2<R> createFetcher(DataSource2 dataSource, boolean buildStaticCacheStage);
}

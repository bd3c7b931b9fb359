package unnamed;

/**
 * Where the data of a load was obtained from.
 */
public enum DataSource2 {
  LOCAL,
  REMOTE,

  DATA_DISK_CACHE,
  RESOURCE_DISK_CACHE,
  MEMORY_CACHE
}

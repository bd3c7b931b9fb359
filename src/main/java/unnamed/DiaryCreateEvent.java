package unnamed;

/**
 * Posted on the EventBus after a diary has been published (DiaryCreateActivity); the diary list,
 * the profile timelines and the mine tab reload on it.
 */
public class DiaryCreateEvent {
}

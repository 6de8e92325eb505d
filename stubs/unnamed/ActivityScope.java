// Stand-in for kotlinx.coroutines' CoroutineScope of an activity.
package unnamed;

public final class ActivityScope {
}

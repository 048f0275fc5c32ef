/*
 * Keeps a suspended resetCache call's progress on its SettingsRepository and re-enters that method
 * when resumed.
 */
package app.map.layers;

// Continuation state for SettingsRepository.resetCache.
public final class LayerRefreshContinuation extends coroutines.ContinuationBase {

    public final SettingsRepository repository;

    public int label;
    public SettingsRepository spilledRepository;
    public Object result;

    public LayerRefreshContinuation(SettingsRepository repository, coroutines.ContinuationBase completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit flags a resumption, so the saved low bits of label pick the resume point
        // instead of starting over.
        label |= Integer.MIN_VALUE;
        return repository.resetCache(this);
    }
}

package app.picker;

/** Injects {@link PickerDialogFragment}. */
public interface FragmentComponent {

  /**
   * InjectedFragment.inject calls this at most once per fragment, guarded by its injected flag.
   */
  void inject(PickerDialogFragment activity);

}

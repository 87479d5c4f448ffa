package odz.ooredoo.android.ui.base;

/**
 * The base of the dialogs that have no presenter (HayaSportDialog): the same host component, view
 * bindings and setUp(view) as {@link BaseDialog}.
 */
public abstract class BaseDialog2 extends BaseDialog {
}

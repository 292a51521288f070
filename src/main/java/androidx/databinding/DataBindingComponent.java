package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates into the app: one getter per
 * binding-adapter class with instance methods. The app's layouts use none, so it is empty.
 */
public interface DataBindingComponent {
}

/*
 * One persisted value of type T: saveValue stores it and getValue returns it.
 */
package odz.ooredoo.android.repositories.ramadan;

public interface RepoContract<T> {
    void saveValue(T input);

    T getValue();
}

package odz.ooredoo.android.data.network.model.quiz_models;

/**
 * Empty model for the quiz lexicon object
 */
public class Lexicon {
}

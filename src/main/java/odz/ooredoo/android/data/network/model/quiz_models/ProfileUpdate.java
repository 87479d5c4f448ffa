package odz.ooredoo.android.data.network.model.quiz_models;

/**
 * Reply to a quiz profile update (ApiHelper.quizProfileUpdate). No caller reads it yet, so it
 * keeps no field.
 */
public class ProfileUpdate {
}

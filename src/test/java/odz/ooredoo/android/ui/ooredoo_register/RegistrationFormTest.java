/*
 * Runs the two-step registration reached from the sign-in screen's link, then checks the
 * subscriber the backend stored. fillFirstStep opens the form and submits number, names and mail.
 * fillSecondStep must follow it: it fills address and social handle, picks a secret question from
 * the list the backend serves and types the answer. The tests cover three cases: a complete
 * registration; the form's own refusal of a bad mail and of unaccepted terms, before the backend
 * refuses a number already registered; and a recreated activity keeping one filled form.
 */
package odz.ooredoo.android.ui.ooredoo_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.State;
import odz.ooredoo.android.AppTest;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.loginOtp.LoginOtpActivity;

/** The full registration form: names and mail, then address, social and a secret question from the backend. */
public class RegistrationFormTest extends AppTest {

    /** From the sign-in screen's link, the first step filled, on to the second step's questions. */
    private static void fillFirstStep(String msisdn, String mail) {
        // The sign-in screen is started directly through an intent, without the launch and terms
        // path.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), LoginOtpActivity.class));
        Host.tap(Host.find("Pas encore de compte ? Créer un compte"));
        Host.waitUntil(() -> Host.current() instanceof RegistrationActivity, 5000);
        type("Numéro de mobile", msisdn);
        type("Nom", "Saidi");
        type("Prénom", "Lina");
        type("Adresse e-mail", mail);
        Host.tap(Host.find("Suivant"));
    }

    private static void fillSecondStep(State.SecretQuestion question) {
        // The second step's question list comes from the backend, hence the longer wait.
        Host.waitUntil(() -> shows("Question secrète"), 10000);
        type("Adresse", "12 rue des Oliviers, Oran");
        type("Réseau social", "@lina.saidi");
        Host.tap(Host.find("Question secrète"));
        // The question is chosen by its French text as the picker lists it.
        Host.waitUntil(() -> shows(question.descriptionFr), 5000);
        Host.tap(Host.find(question.descriptionFr));
        // Waits until the label is no longer shown, which marks the choice as made before the
        // answer is typed.
        Host.waitUntil(() -> !shows("Question secrète"), 5000);
        type("Réponse à la question secrète", "Oran");
    }

    @Test
    public void aNewNumberRegistersAndGoesBackToSignIn() {
        fillFirstStep("0771234567", "lina.saidi@example.dz");
        // The second question is used, so a matching stored code shows that the chosen question
        // was sent and not the first one.
        State.SecretQuestion question = backend.state().account.secretQuestions.get(1);
        fillSecondStep(question);
        Host.tap(Host.find("J'accepte"));
        Host.tap(Host.find("S'inscrire"));
        String done = "Merci Lina, votre inscription est enregistrée. "
                + "Connectez-vous avec votre numéro : un code vous sera envoyé par SMS.";
        Host.waitUntil(() -> shows(done), 10000);
        Host.tap(Host.find("Fermer"));
        Host.waitUntil(() -> Host.current() instanceof LoginOtpActivity, 5000);

        State.Subscriber registered = backend.state().subscriber("0771234567");
        assertEquals("Saidi", registered.lastName);
        assertEquals("lina.saidi@example.dz", registered.email);
        assertEquals(question.code, registered.questionCode);
    }

    @Test
    public void theFormsOwnChecksThenTheBackendRefuseARegisteredNumber() {
        // karim@ is not a valid mail, and the number is one the backend already holds.
        fillFirstStep("0560112233", "karim@");
        View mailMark = Host.current().findViewById(R.id.img_valid_Mail);
        // The form marks the mail field and stays on the first step: the activity is unchanged and
        // the second step's S'inscrire is absent.
        Host.waitUntil(() -> mailMark.getVisibility() == View.VISIBLE, 5000);
        assertSame(RegistrationActivity.class, Host.current().getClass());
        assertNull(Host.find("S'inscrire"));

        type("Adresse e-mail", "karim.benali@example.dz");
        Host.tap(Host.find("Suivant"));
        // The first question is chosen here. The assertion at the end shows it was never stored on
        // the existing line.
        fillSecondStep(backend.state().account.secretQuestions.get(0));
        Host.tap(Host.find("S'inscrire"));
        // With the terms not accepted, the form refuses on its own before sending anything.
        Host.waitUntil(() -> shows("Veuillez accepter les conditions générales pour continuer."), 5000);
        close("Veuillez accepter les conditions générales pour continuer.");

        Host.tap(Host.find("J'accepte"));
        Host.tap(Host.find("S'inscrire"));
        Host.waitUntil(() -> shows("Le numéro 0560112233 est déjà inscrit. Connectez-vous."), 10000);
        // The existing subscriber is untouched: its first name is still Karim, and no question
        // code was set by this attempt.
        assertEquals("Karim", backend.state().subscriber("0560112233").firstName);
        assertNull(backend.state().subscriber("0560112233").questionCode);
    }

    @Test
    public void aTurnOfThePhoneKeepsOneFilledForm() {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), LoginOtpActivity.class));
        Host.tap(Host.find("Pas encore de compte ? Créer un compte"));
        Activity form = Host.waitUntil(() -> Host.current() instanceof RegistrationActivity, 5000);
        type("Numéro de mobile", "0771234567");
        type("Nom", "Saidi");
        type("Prénom", "Lina");
        type("Adresse e-mail", "lina.saidi@example.dz");
        // The person turns the phone: one form shows, still filled, and goes on to the second step
        form.recreate();
        // recreate builds a new activity instance. Waiting until the current one differs makes
        // sure the checks below look at it.
        Host.waitUntil(() -> Host.current() != form, 5000);
        // No second Suivant is found, so only one form is on screen. That form still takes its
        // filled fields on to the second step.
        assertNull(Host.find("Suivant#2"));
        Host.tap(Host.find("Suivant"));
        Host.waitUntil(() -> shows("Question secrète"), 10000);
    }
}

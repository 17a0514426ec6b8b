/*
 * Robolectric tests of the login screen and the registration and reset screens it opens, all run
 * against the test server. type fills fields and clicks a button. toastOf adds the resulting toast
 * and whether the screen finished. logIn, started and open build on these two helpers. Each test
 * walks through validation, server answers and the saved state or started intent that follows.
 */
package com.BeldeRel.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.BeldeRel.Fragments.RegistrationFragment;
import com.BeldeRel.R;
import com.BeldeRel.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login, and the registration and forgot-password screens it opens. */
public class LoginActivityTest extends ServerTestBase {
    /**
     * JUnit creates a new test instance per test method, so each test gets a fresh LoginActivity.
     */
    LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();

    /** Types each text into the field before it, then clicks the button. */
    void type(Activity a, int button, Object... idText) {
        // idText alternates view id and text, so its length must be even. Fields left out keep
        // their earlier text.
        for (int i = 0; i < idText.length; i += 2) {
            ((TextView) a.findViewById((Integer) idText[i])).setText((String) idText[i + 1]);
        }
        // Clearing first keeps a toast from an earlier step from being taken as this click's
        // toast.
        ShadowToast.reset();
        a.findViewById(button).performClick();
    }

    /** type(), then the toast that follows, and whether the screen finished. */
    String toastOf(Activity a, int button, Object... idText) {
        type(a, button, idText);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // For example, a success toast on a screen that called finish gives "Login Successfully
        // finished".
        return ShadowToast.getTextOfLatestToast() + (a.isFinishing() ? " finished" : "");
    }

    String logIn(String mobile, String password) {
        return toastOf(a, R.id.loginBtn, R.id.phone_num_login, mobile, R.id.password_login, password);
    }

    TextView view(int id) {
        return a.findViewById(id);
    }

    @Test
    public void validatesThenLogsIn() {
        // With no fields set, only the mobile error appears.
        type(a, R.id.loginBtn);
        assertEquals("Please enter mobile number", view(R.id.phone_num_login).getError());
        // Nine digits fail the length check before the password is looked at.
        assertEquals("Enter valid mobile number", logIn("987654321", ""));
        // A valid mobile with the still-empty password moves the error to the password field.
        type(a, R.id.loginBtn, R.id.phone_num_login, "9876543210");
        assertEquals("Please enter password", view(R.id.password_login).getError());

        assertEquals("Account has been suspended by admin", logIn("9123456780", "secret1"));
        assertEquals("Please Enter Valid Details!", logIn("9876543210", "wrong"));
        // setProperty returns the previous value, which is put back right after this one login so
        // that later calls reach the test server again.
        String url = System.setProperty("api.url", "http://localhost:1/");
        String failure = logIn("9876543210", "pass123");
        System.setProperty("api.url", url);
        assertEquals("Network Connection Failure", failure);
        assertEquals("Login Successfully finished", logIn("9876543210", "pass123"));
        // A successful login must store the member id under CustomerId.
        assertEquals("1", a.getSharedPreferences("CustomerDetails", 0).getString("CustomerId", ""));
        assertEquals(HomePageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Gives the started intent's action and data URI, separated by a space.
     */
    String started(int id) {
        a.findViewById(id).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent.getAction() + " " + intent.getData();
    }

    @Test
    public void adminContactsPasswordBoxAndBack() {
        // The admin details load asynchronously, so the toolbar text is polled before the four
        // views are compared.
        waitFor(() -> view(R.id.toolbarAdminNumber).length() > 0);
        assertEquals("Games 9000000001 Email: admin@example.com 9000000001 9000000002", view(R.id.toolbarAdminNumber).getText() + " "
                + view(R.id.txtAddminEmail).getText() + " " + view(R.id.txtAddminMobile).getText() + " " + view(R.id.adminWhatsapp).getText());
        assertEquals("android.intent.action.DIAL tel:9000000001", started(R.id.mobile));
        assertEquals("android.intent.action.VIEW http://api.whatsapp.com/send?phone=+919000000002", started(R.id.whatsp));

        TextView password = view(R.id.password_login);
        // Each click toggles the password field between shown and hidden text.
        a.findViewById(R.id.checkPassowrd).performClick();
        assertEquals(HideReturnsTransformationMethod.getInstance(), password.getTransformationMethod());
        a.findViewById(R.id.checkPassowrd).performClick();
        assertEquals(PasswordTransformationMethod.getInstance(), password.getTransformationMethod());

        // Back opens a confirmation dialog. Its positive button is pressed and the main looper is
        // drained before the home intent is checked.
        a.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    <T extends Activity> T open(int id, Class<T> type) {
        // Builds the activity from the intent the click started, so its extras reach the new
        // screen.
        a.findViewById(id).performClick();
        return Robolectric.buildActivity(type, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    @Test
    public void registersNewMobileThenLogsIn() {
        RegistrationFragment r = open(R.id.newRegistrationTextView, RegistrationFragment.class);
        assertEquals("Mobile number already registered", toastOf(r, R.id.registerBtn, R.id.name_registration, "Mohan",
                R.id.phone_num_registration, "9876543210", R.id.password_registration, "mohan1"));
        // Only the mobile changes here; the name and password keep the text from the first
        // attempt, and that password is then used to log in.
        assertEquals("Registration successful finished", toastOf(r, R.id.registerBtn, R.id.phone_num_registration, "9000011111"));
        assertEquals("Login Successfully finished", logIn("9000011111", "mohan1"));
    }

    @Test
    public void resetsPasswordThenLogsIn() {
        ReplaceActivity f = open(R.id.forgatePasswordTextView, ReplaceActivity.class);
        assertEquals("Mobile number not registered", toastOf(f, R.id.resetPasswordBtn,
                R.id.phone_num_forgate, "9000099999", R.id.password_forgate, "fresh1"));
        // The password field still holds the first attempt's text, which the following login uses.
        assertEquals("Password changed successfully finished", toastOf(f, R.id.resetPasswordBtn, R.id.phone_num_forgate, "9988776655"));
        assertEquals("Login Successfully finished", logIn("9988776655", "fresh1"));
    }
}

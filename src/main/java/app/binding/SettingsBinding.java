/*
 * Wraps the settings screen layout, whose root is a ScrollView, in typed references to thirty-five
 * required child views: seven switches, two dividers, a title, three sections, a summary, three
 * groups, five rows, two ad templates, seven labels and four text views. Either inflate overload
 * builds the tree from LayoutIds.settings and passes its root to bind. bind looks the children up
 * one at a time in a fixed order, each nested inside the previous success, and calls the private
 * constructor only after the last lookup succeeds. The first missing child ends the chain with a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Every field is final and set once by the private constructor, so a binding never changes which
 * views it refers to after bind returns.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * Typed as ScrollView, unlike the RelativeLayout roots of the other bindings, and returned by
     * getRoot with that narrower type.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The three groups are looked up interleaved with the rows: group1 before row1, group2 before
     * row2, and group3 before row3, row4 and row5.
     */
    @NonNull
    public final LinearLayoutCompat group1;

    @NonNull
    public final LinearLayoutCompat group2;

    @NonNull
    public final LinearLayoutCompat group3;

    /**
     * Sections are checked right after title and before summary, as the eleventh to thirteenth
     * lookups.
     */
    @NonNull
    public final RelativeLayout section1;

    @NonNull
    public final RelativeLayout section2;

    @NonNull
    public final RelativeLayout section3;

    /**
     * The five rows are lookups sixteen, eighteen, twenty, twenty-one and twenty-two in bind.
     */
    @NonNull
    public final RelativeLayout row1;

    @NonNull
    public final RelativeLayout row2;

    @NonNull
    public final RelativeLayout row3;

    @NonNull
    public final RelativeLayout row4;

    @NonNull
    public final RelativeLayout row5;

    /**
     * The seven switches are the first seven lookups in bind, so a layout lacking any of them is
     * reported before any other child is tried.
     */
    @NonNull
    public final SwitchMaterial switch1;

    @NonNull
    public final SwitchMaterial switch2;

    @NonNull
    public final SwitchMaterial switch3;

    @NonNull
    public final SwitchMaterial switch4;

    @NonNull
    public final SwitchMaterial switch5;

    @NonNull
    public final SwitchMaterial switch6;

    @NonNull
    public final SwitchMaterial switch7;

    /**
     * Both ad templates are TemplateView instances from the native templates library and are
     * required like every other child. They are lookups twenty-three and twenty-four.
     */
    @NonNull
    public final TemplateView adTemplate1;

    @NonNull
    public final TemplateView adTemplate2;

    /**
     * The seven labels are lookups twenty-five to thirty-one and are typed AppCompatTextView, so a
     * view of another class under one of these ids throws ClassCastException in bind.
     */
    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    @NonNull
    public final AppCompatTextView label5;

    @NonNull
    public final AppCompatTextView label6;

    @NonNull
    public final AppCompatTextView label7;

    /**
     * The four text views are typed as plain TextView and are the last four lookups, so finding
     * text4 means all thirty-five children are present.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    /**
     * title is the tenth lookup, right after the two dividers.
     */
    @NonNull
    public final AppCompatTextView title;

    /**
     * summary is the fourteenth lookup, between section3 and group1.
     */
    @NonNull
    public final AppCompatTextView summary;

    /**
     * Dividers are typed as plain View, so any view class carrying these ids passes the lookup.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * Parameters follow bind's lookup order, not the field declaration order. bind passes all
     * thirty-six arguments positionally, so adding a view means inserting it at matching positions
     * in the parameter list, the assignments and the call.
     */
    private SettingsBinding(
            @NonNull ScrollView rootView,
            @NonNull SwitchMaterial switch1,
            @NonNull SwitchMaterial switch2,
            @NonNull SwitchMaterial switch3,
            @NonNull SwitchMaterial switch4,
            @NonNull SwitchMaterial switch5,
            @NonNull SwitchMaterial switch6,
            @NonNull SwitchMaterial switch7,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull AppCompatTextView title,
            @NonNull RelativeLayout section1,
            @NonNull RelativeLayout section2,
            @NonNull RelativeLayout section3,
            @NonNull AppCompatTextView summary,
            @NonNull LinearLayoutCompat group1,
            @NonNull RelativeLayout row1,
            @NonNull LinearLayoutCompat group2,
            @NonNull RelativeLayout row2,
            @NonNull LinearLayoutCompat group3,
            @NonNull RelativeLayout row3,
            @NonNull RelativeLayout row4,
            @NonNull RelativeLayout row5,
            @NonNull TemplateView adTemplate1,
            @NonNull TemplateView adTemplate2,
            @NonNull AppCompatTextView label1,
            @NonNull AppCompatTextView label2,
            @NonNull AppCompatTextView label3,
            @NonNull AppCompatTextView label4,
            @NonNull AppCompatTextView label5,
            @NonNull AppCompatTextView label6,
            @NonNull AppCompatTextView label7,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView text3,
            @NonNull TextView text4) {
        // No null checks are made here. The non-null guarantee comes from bind, which reaches the
        // constructor only after all thirty-five lookups returned a view.
        this.rootView = rootView;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.switch5 = switch5;
        this.switch6 = switch6;
        this.switch7 = switch7;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.title = title;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.summary = summary;
        this.group1 = group1;
        this.row1 = row1;
        this.group2 = group2;
        this.row2 = row2;
        this.group3 = group3;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.adTemplate1 = adTemplate1;
        this.adTemplate2 = adTemplate2;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    /**
     * Overrides ViewBinding.getRoot with the covariant return type ScrollView, so callers get the
     * scroll container without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload, so both paths inflate and bind identically.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the ScrollView root itself, which
        // bind casts. The parent, when given, only supplies layout params at this step.
        View root = inflater.inflate(LayoutIds.settings, parent, false);
        // When attachToParent is true the root is added by hand, which needs a non-null parent
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child throws while the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress and is reassigned before each one, so when the
        // chain stops it still names the view that was not found.
        int id;
        id = ResourceIds.settingsSwitch1;
        // Each lookup searches the views below rootView and returns null when none carries the id.
        // The result type is taken from the assignment, so a view of another class throws
        // ClassCastException instead.
        SwitchMaterial switch1 = ViewBindings.findChildViewById(rootView, id);
        if (switch1 != null) {
            id = ResourceIds.settingsSwitch2;
            SwitchMaterial switch2 = ViewBindings.findChildViewById(rootView, id);
            if (switch2 != null) {
                id = ResourceIds.settingsSwitch3;
                SwitchMaterial switch3 = ViewBindings.findChildViewById(rootView, id);
                if (switch3 != null) {
                    id = ResourceIds.settingsSwitch4;
                    SwitchMaterial switch4 = ViewBindings.findChildViewById(rootView, id);
                    if (switch4 != null) {
                        id = ResourceIds.settingsSwitch5;
                        SwitchMaterial switch5 = ViewBindings.findChildViewById(rootView, id);
                        if (switch5 != null) {
                            id = ResourceIds.settingsSwitch6;
                            SwitchMaterial switch6 = ViewBindings.findChildViewById(rootView, id);
                            if (switch6 != null) {
                                id = ResourceIds.settingsSwitch7;
                                SwitchMaterial switch7 = ViewBindings.findChildViewById(rootView, id);
                                if (switch7 != null) {
                                    id = ResourceIds.settingsDivider1;
                                    // Example: if all seven switches exist but this divider is
                                    // absent, the chain stops here with id equal to
                                    // ResourceIds.settingsDivider1, and the message names that
                                    // resource.
                                    View divider1 = ViewBindings.findChildViewById(rootView, id);
                                    if (divider1 != null) {
                                        id = ResourceIds.settingsDivider2;
                                        View divider2 = ViewBindings.findChildViewById(rootView, id);
                                        if (divider2 != null) {
                                            id = ResourceIds.settingsTitle;
                                            // title comes straight after the dividers, so with
                                            // both dividers present but no title the reported id
                                            // is ResourceIds.settingsTitle.
                                            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                                            if (title != null) {
                                                id = ResourceIds.settingsSection1;
                                                RelativeLayout section1 = ViewBindings.findChildViewById(rootView, id);
                                                if (section1 != null) {
                                                    id = ResourceIds.settingsSection2;
                                                    RelativeLayout section2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (section2 != null) {
                                                        id = ResourceIds.settingsSection3;
                                                        RelativeLayout section3 = ViewBindings.findChildViewById(rootView, id);
                                                        if (section3 != null) {
                                                            id = ResourceIds.settingsSummary;
                                                            // summary is checked only after all three sections,
                                                            // so a missing section hides whether summary exists.
                                                            AppCompatTextView summary = ViewBindings.findChildViewById(rootView, id);
                                                            if (summary != null) {
                                                                id = ResourceIds.settingsGroup1;
                                                                // From here the groups and rows alternate. A missing
                                                                // group3 would stop the chain before row3, row4 and
                                                                // row5 are ever looked up, so only group3 is
                                                                // reported.
                                                                LinearLayoutCompat group1 = ViewBindings.findChildViewById(rootView, id);
                                                                if (group1 != null) {
                                                                    id = ResourceIds.settingsRow1;
                                                                    RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (row1 != null) {
                                                                        id = ResourceIds.settingsGroup2;
                                                                        LinearLayoutCompat group2 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (group2 != null) {
                                                                            id = ResourceIds.settingsRow2;
                                                                            RelativeLayout row2 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (row2 != null) {
                                                                                id = ResourceIds.settingsGroup3;
                                                                                LinearLayoutCompat group3 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (group3 != null) {
                                                                                    id = ResourceIds.settingsRow3;
                                                                                    RelativeLayout row3 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (row3 != null) {
                                                                                        id = ResourceIds.settingsRow4;
                                                                                        // row4 and row5 follow row3 with no group lookup
                                                                                        // between them, unlike rows one to three.
                                                                                        RelativeLayout row4 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (row4 != null) {
                                                                                            id = ResourceIds.settingsRow5;
                                                                                            // row5 is the twenty-second lookup and the last
                                                                                            // layout container before the ad templates.
                                                                                            RelativeLayout row5 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (row5 != null) {
                                                                                                id = ResourceIds.settingsAdTemplate1;
                                                                                                // The ad templates are required, so a layout without
                                                                                                // them makes bind throw here rather than return a
                                                                                                // binding with null fields.
                                                                                                TemplateView adTemplate1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (adTemplate1 != null) {
                                                                                                    id = ResourceIds.settingsAdTemplate2;
                                                                                                    TemplateView adTemplate2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (adTemplate2 != null) {
                                                                                                        id = ResourceIds.settingsLabel1;
                                                                                                        // Labels one to seven are checked consecutively. If
                                                                                                        // label4 is the first absent view, the message names
                                                                                                        // ResourceIds.settingsLabel4, and label5 onward are
                                                                                                        // never looked up.
                                                                                                        AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (label1 != null) {
                                                                                                            id = ResourceIds.settingsLabel2;
                                                                                                            AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (label2 != null) {
                                                                                                                id = ResourceIds.settingsLabel3;
                                                                                                                AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (label3 != null) {
                                                                                                                    id = ResourceIds.settingsLabel4;
                                                                                                                    AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (label4 != null) {
                                                                                                                        id = ResourceIds.settingsLabel5;
                                                                                                                        AppCompatTextView label5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (label5 != null) {
                                                                                                                            id = ResourceIds.settingsLabel6;
                                                                                                                            AppCompatTextView label6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (label6 != null) {
                                                                                                                                id = ResourceIds.settingsLabel7;
                                                                                                                                AppCompatTextView label7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (label7 != null) {
                                                                                                                                    id = ResourceIds.settingsText1;
                                                                                                                                    // The text views are typed as plain TextView, so an
                                                                                                                                    // AppCompatTextView under these ids also passes,
                                                                                                                                    // being a subclass.
                                                                                                                                    TextView text1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (text1 != null) {
                                                                                                                                        id = ResourceIds.settingsText2;
                                                                                                                                        TextView text2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (text2 != null) {
                                                                                                                                            id = ResourceIds.settingsText3;
                                                                                                                                            TextView text3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (text3 != null) {
                                                                                                                                                id = ResourceIds.settingsText4;
                                                                                                                                                // text4 is the thirty-fifth and final lookup; only
                                                                                                                                                // its success leads to the constructor call.
                                                                                                                                                TextView text4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (text4 != null) {
                                                                                                                                                    // Casting the root to ScrollView means a layout
                                                                                                                                                    // whose root has another type fails here with
                                                                                                                                                    // ClassCastException, even after all thirty-five
                                                                                                                                                    // children were found.
                                                                                                                                                    return new SettingsBinding((ScrollView) rootView, switch1, switch2, switch3, switch4, switch5, switch6, switch7, divider1, divider2, title, section1, section2, section3, summary, group1, row1, group2, row2, group3, row3, row4, row5, adTemplate1, adTemplate2, label1, label2, label3, label4, label5, label6, label7, text1, text2, text3, text4);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName converts the last tried id
        // into its full package:type/entry name for the message.
        String name = rootView.getResources().getResourceName(id);
        // The exception propagates out of bind and through both inflate overloads, since neither
        // catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

/*
 * Immutable record of whether the user agreed to the required terms, plus each term's own state.
 * The nested Parser reads it from JSON and builds one AgreementTerm per element of the "terms"
 * array. equals, hashCode and toString cover both fields, and the terms list is compared element
 * by element.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AgreementStatus {

   public static final Parser parser = new Parser(null);
   private final boolean agreedRequiredTerms;
   private final List terms;

   public AgreementStatus(boolean agreedRequiredTerms, List terms) {
      Intrinsics.checkNotNullParameter(terms, "terms");
      this.agreedRequiredTerms = agreedRequiredTerms;
      // Keeps the given list itself, so later changes to that list show through in equals and
      // hashCode.
      this.terms = terms;
   }

   public final boolean getAgreedRequiredTerms() {
      return this.agreedRequiredTerms;
   }

   @Override
   public String toString() {
      boolean agreed = this.agreedRequiredTerms;
      List termList = this.terms;
      StringBuilder builder = new StringBuilder();
      builder.append("AgreementStatus(agreedRequiredTerms=");
      builder.append(agreed);
      builder.append(", terms=");
      builder.append(termList);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      boolean agreed = this.agreedRequiredTerms;
      int agreedHash = 0;
      if(agreed) {
         agreedHash = 1;
      }

      // Example: true with an empty terms list gives 1 * 31 + 1 = 32, since an empty list hashes
      // to 1.
      return agreedHash * 31 + this.terms.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof AgreementStatus)) {
            return false;
         }

         AgreementStatus status = (AgreementStatus)other;
         if(this.agreedRequiredTerms != status.agreedRequiredTerms) {
            return false;
         }

         if(!Intrinsics.areEqual(this.terms, status.terms)) {
            return false;
         }
      }

      return true;
   }

   public static final class Parser {

      private Parser() {
      }

      public Parser(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      public final AgreementStatus parse(JSONObject jsonObject) throws JSONException {
         Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
         // A missing or non-boolean key throws JSONException and fails the whole parse. The same
         // holds for "terms" and for each term's id, agreed and required fields.
         boolean agreedRequiredTerms = jsonObject.getBoolean("agreedRequiredTerms");
         List termList = new ArrayList();
         JSONArray termArray = jsonObject.getJSONArray("terms");

         int count = termArray.length();
         // Terms keep the array order, and an empty array gives an empty list.
         for(int index = 0; index < count; ++index) {
            JSONObject term = termArray.getJSONObject(index);
            String id = term.getString("id");
            Intrinsics.checkNotNullExpressionValue(id, "jsonObject.getString(\"id\")");
            termList.add(new AgreementTerm(id, term.getBoolean("agreed"), term.getBoolean("required")));
         }

         return new AgreementStatus(agreedRequiredTerms, termList);
      }
   }
}

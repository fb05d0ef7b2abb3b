package app.res;

import kr.pelvara.common.R;

/**
 * Holds static letter-glyph drawable ids, with one group per letter, then the view and menu item
 * ids that the view bindings and screens read. Each glyph group has a base id with no suffix,
 * followed by numbered ids that count up from 0. Each field is copied from the generated R class,
 * so renaming or removing a resource stops this class from compiling. The class is
 * abstract and has no members other than these fields, so it is only ever read statically.
 */
public abstract class ResourceIds {
	
	
	/**
	 * Starts the uppercase glyph groups. The base field reads upper_case_a_ts and the suffixed
	 * fields read upper_case_a_ts_0 through upper_case_a_ts_6, so the group holds eight ids: one
	 * base plus seven numbered ones. Every uppercase numbered field points at a drawable whose
	 * name ends in _ts_ followed by the same digit as the field suffix. Some lowercase letters
	 * break that rule at index 0.
	 */
	public static final int resIdUpperA = R.drawable.upper_case_a_ts;
	/**
	 * Suffix 0 is the first numbered id, not the base letter: resIdUpperA0 reads upper_case_a_ts_0
	 * while resIdUpperA reads the unsuffixed upper_case_a_ts. The two are separate resources, so
	 * an index taken from the suffix starts counting on this field, and the base sits outside that
	 * 0-to-6 range.
	 */
	public static final int resIdUpperA0 = R.drawable.upper_case_a_ts_0;
	public static final int resIdUpperA1 = R.drawable.upper_case_a_ts_1;
	public static final int resIdUpperA2 = R.drawable.upper_case_a_ts_2;
	public static final int resIdUpperA3 = R.drawable.upper_case_a_ts_3;
	public static final int resIdUpperA4 = R.drawable.upper_case_a_ts_4;
	public static final int resIdUpperA5 = R.drawable.upper_case_a_ts_5;
	/**
	 * Suffix 6 is the highest uppercase suffix and exists only for A through I. A lookup that
	 * expects index 6 for every uppercase letter finds no field to read from J onward.
	 */
	public static final int resIdUpperA6 = R.drawable.upper_case_a_ts_6;
	
	/**
	 * B repeats the A shape exactly, a base upper_case_b_ts followed by _0 through _6. That is
	 * eight more ids, so the uppercase glyph fields total 16 at the end of this group.
	 */
	public static final int resIdUpperB = R.drawable.upper_case_b_ts;
	public static final int resIdUpperB0 = R.drawable.upper_case_b_ts_0;
	public static final int resIdUpperB1 = R.drawable.upper_case_b_ts_1;
	public static final int resIdUpperB2 = R.drawable.upper_case_b_ts_2;
	public static final int resIdUpperB3 = R.drawable.upper_case_b_ts_3;
	public static final int resIdUpperB4 = R.drawable.upper_case_b_ts_4;
	public static final int resIdUpperB5 = R.drawable.upper_case_b_ts_5;
	public static final int resIdUpperB6 = R.drawable.upper_case_b_ts_6;
	
	/**
	 * In C, as in A and B, the field name and the drawable name differ only in the letter, so the
	 * pattern upper_case_ plus letter plus _ts_ plus digit holds for every numbered entry here.
	 * The count reaches 24 after this group.
	 */
	public static final int resIdUpperC = R.drawable.upper_case_c_ts;
	public static final int resIdUpperC0 = R.drawable.upper_case_c_ts_0;
	public static final int resIdUpperC1 = R.drawable.upper_case_c_ts_1;
	public static final int resIdUpperC2 = R.drawable.upper_case_c_ts_2;
	public static final int resIdUpperC3 = R.drawable.upper_case_c_ts_3;
	public static final int resIdUpperC4 = R.drawable.upper_case_c_ts_4;
	public static final int resIdUpperC5 = R.drawable.upper_case_c_ts_5;
	public static final int resIdUpperC6 = R.drawable.upper_case_c_ts_6;
	
	/**
	 * D keeps the eight-id shape; after it the uppercase count is 4 letters × 8 = 32.
	 */
	public static final int resIdUpperD = R.drawable.upper_case_d_ts;
	public static final int resIdUpperD0 = R.drawable.upper_case_d_ts_0;
	public static final int resIdUpperD1 = R.drawable.upper_case_d_ts_1;
	public static final int resIdUpperD2 = R.drawable.upper_case_d_ts_2;
	public static final int resIdUpperD3 = R.drawable.upper_case_d_ts_3;
	public static final int resIdUpperD4 = R.drawable.upper_case_d_ts_4;
	public static final int resIdUpperD5 = R.drawable.upper_case_d_ts_5;
	public static final int resIdUpperD6 = R.drawable.upper_case_d_ts_6;
	
	/**
	 * E, like the letters before it, has suffixes 0 through 6 with no gaps, and the running count
	 * is 40.
	 */
	public static final int resIdUpperE = R.drawable.upper_case_e_ts;
	public static final int resIdUpperE0 = R.drawable.upper_case_e_ts_0;
	public static final int resIdUpperE1 = R.drawable.upper_case_e_ts_1;
	public static final int resIdUpperE2 = R.drawable.upper_case_e_ts_2;
	public static final int resIdUpperE3 = R.drawable.upper_case_e_ts_3;
	public static final int resIdUpperE4 = R.drawable.upper_case_e_ts_4;
	public static final int resIdUpperE5 = R.drawable.upper_case_e_ts_5;
	public static final int resIdUpperE6 = R.drawable.upper_case_e_ts_6;
	
	/**
	 * F adds eight ids, for 6 × 8 = 48 uppercase fields so far.
	 */
	public static final int resIdUpperF = R.drawable.upper_case_f_ts;
	public static final int resIdUpperF0 = R.drawable.upper_case_f_ts_0;
	public static final int resIdUpperF1 = R.drawable.upper_case_f_ts_1;
	public static final int resIdUpperF2 = R.drawable.upper_case_f_ts_2;
	public static final int resIdUpperF3 = R.drawable.upper_case_f_ts_3;
	public static final int resIdUpperF4 = R.drawable.upper_case_f_ts_4;
	public static final int resIdUpperF5 = R.drawable.upper_case_f_ts_5;
	public static final int resIdUpperF6 = R.drawable.upper_case_f_ts_6;
	
	/**
	 * G matches the shape above, with the running total at 56.
	 */
	public static final int resIdUpperG = R.drawable.upper_case_g_ts;
	public static final int resIdUpperG0 = R.drawable.upper_case_g_ts_0;
	public static final int resIdUpperG1 = R.drawable.upper_case_g_ts_1;
	public static final int resIdUpperG2 = R.drawable.upper_case_g_ts_2;
	public static final int resIdUpperG3 = R.drawable.upper_case_g_ts_3;
	public static final int resIdUpperG4 = R.drawable.upper_case_g_ts_4;
	public static final int resIdUpperG5 = R.drawable.upper_case_g_ts_5;
	public static final int resIdUpperG6 = R.drawable.upper_case_g_ts_6;
	
	/**
	 * H is the eighth eight-id group, bringing the uppercase total to 64.
	 */
	public static final int resIdUpperH = R.drawable.upper_case_h_ts;
	public static final int resIdUpperH0 = R.drawable.upper_case_h_ts_0;
	public static final int resIdUpperH1 = R.drawable.upper_case_h_ts_1;
	public static final int resIdUpperH2 = R.drawable.upper_case_h_ts_2;
	public static final int resIdUpperH3 = R.drawable.upper_case_h_ts_3;
	public static final int resIdUpperH4 = R.drawable.upper_case_h_ts_4;
	public static final int resIdUpperH5 = R.drawable.upper_case_h_ts_5;
	public static final int resIdUpperH6 = R.drawable.upper_case_h_ts_6;
	
	public static final int resIdUpperI = R.drawable.upper_case_i_ts;
	public static final int resIdUpperI0 = R.drawable.upper_case_i_ts_0;
	public static final int resIdUpperI1 = R.drawable.upper_case_i_ts_1;
	public static final int resIdUpperI2 = R.drawable.upper_case_i_ts_2;
	public static final int resIdUpperI3 = R.drawable.upper_case_i_ts_3;
	public static final int resIdUpperI4 = R.drawable.upper_case_i_ts_4;
	public static final int resIdUpperI5 = R.drawable.upper_case_i_ts_5;
	/**
	 * resIdUpperI6 is the final suffix-6 field among the uppercase letters; the next group drops
	 * index 6.
	 */
	public static final int resIdUpperI6 = R.drawable.upper_case_i_ts_6;
	
	/**
	 * J starts the shorter uppercase groups: a base upper_case_j_ts plus _0 through _5, seven ids,
	 * with no resIdUpperJ6. Every group from J through Z keeps this seven-id shape, so a
	 * per-letter table or loop over uppercase suffixes needs an upper bound of 5 from here on
	 * instead of 6. The running count is 72 + 7 = 79.
	 */
	public static final int resIdUpperJ = R.drawable.upper_case_j_ts;
	public static final int resIdUpperJ0 = R.drawable.upper_case_j_ts_0;
	public static final int resIdUpperJ1 = R.drawable.upper_case_j_ts_1;
	public static final int resIdUpperJ2 = R.drawable.upper_case_j_ts_2;
	public static final int resIdUpperJ3 = R.drawable.upper_case_j_ts_3;
	public static final int resIdUpperJ4 = R.drawable.upper_case_j_ts_4;
	/**
	 * J5 is the highest suffix for J. Lowercase j, declared further down, continues to j6, so the
	 * two cases of this letter have different field counts.
	 */
	public static final int resIdUpperJ5 = R.drawable.upper_case_j_ts_5;
	
	/**
	 * K follows the seven-id shape, and the uppercase count reaches 86.
	 */
	public static final int resIdUpperK = R.drawable.upper_case_k_ts;
	public static final int resIdUpperK0 = R.drawable.upper_case_k_ts_0;
	public static final int resIdUpperK1 = R.drawable.upper_case_k_ts_1;
	public static final int resIdUpperK2 = R.drawable.upper_case_k_ts_2;
	public static final int resIdUpperK3 = R.drawable.upper_case_k_ts_3;
	public static final int resIdUpperK4 = R.drawable.upper_case_k_ts_4;
	public static final int resIdUpperK5 = R.drawable.upper_case_k_ts_5;
	
	/**
	 * L adds seven, for 93.
	 */
	public static final int resIdUpperL = R.drawable.upper_case_l_ts;
	public static final int resIdUpperL0 = R.drawable.upper_case_l_ts_0;
	public static final int resIdUpperL1 = R.drawable.upper_case_l_ts_1;
	public static final int resIdUpperL2 = R.drawable.upper_case_l_ts_2;
	public static final int resIdUpperL3 = R.drawable.upper_case_l_ts_3;
	public static final int resIdUpperL4 = R.drawable.upper_case_l_ts_4;
	public static final int resIdUpperL5 = R.drawable.upper_case_l_ts_5;
	
	/**
	 * M brings the uppercase total to 100.
	 */
	public static final int resIdUpperM = R.drawable.upper_case_m_ts;
	public static final int resIdUpperM0 = R.drawable.upper_case_m_ts_0;
	public static final int resIdUpperM1 = R.drawable.upper_case_m_ts_1;
	public static final int resIdUpperM2 = R.drawable.upper_case_m_ts_2;
	public static final int resIdUpperM3 = R.drawable.upper_case_m_ts_3;
	public static final int resIdUpperM4 = R.drawable.upper_case_m_ts_4;
	public static final int resIdUpperM5 = R.drawable.upper_case_m_ts_5;
	
	/**
	 * N makes 107, still with no suffix 6.
	 */
	public static final int resIdUpperN = R.drawable.upper_case_n_ts;
	public static final int resIdUpperN0 = R.drawable.upper_case_n_ts_0;
	public static final int resIdUpperN1 = R.drawable.upper_case_n_ts_1;
	public static final int resIdUpperN2 = R.drawable.upper_case_n_ts_2;
	public static final int resIdUpperN3 = R.drawable.upper_case_n_ts_3;
	public static final int resIdUpperN4 = R.drawable.upper_case_n_ts_4;
	public static final int resIdUpperN5 = R.drawable.upper_case_n_ts_5;
	
	/**
	 * O's numbered fields all use _ts_ names, unlike lowercase o, whose 0 entry reads a _dots_0
	 * drawable. The count is 114.
	 */
	public static final int resIdUpperO = R.drawable.upper_case_o_ts;
	public static final int resIdUpperO0 = R.drawable.upper_case_o_ts_0;
	public static final int resIdUpperO1 = R.drawable.upper_case_o_ts_1;
	public static final int resIdUpperO2 = R.drawable.upper_case_o_ts_2;
	public static final int resIdUpperO3 = R.drawable.upper_case_o_ts_3;
	public static final int resIdUpperO4 = R.drawable.upper_case_o_ts_4;
	public static final int resIdUpperO5 = R.drawable.upper_case_o_ts_5;
	
	/**
	 * P, like O, reads _ts_0 at index 0 in uppercase; the running total is 121.
	 */
	public static final int resIdUpperP = R.drawable.upper_case_p_ts;
	public static final int resIdUpperP0 = R.drawable.upper_case_p_ts_0;
	public static final int resIdUpperP1 = R.drawable.upper_case_p_ts_1;
	public static final int resIdUpperP2 = R.drawable.upper_case_p_ts_2;
	public static final int resIdUpperP3 = R.drawable.upper_case_p_ts_3;
	public static final int resIdUpperP4 = R.drawable.upper_case_p_ts_4;
	public static final int resIdUpperP5 = R.drawable.upper_case_p_ts_5;
	
	/**
	 * Q adds seven, for 128.
	 */
	public static final int resIdUpperQ = R.drawable.upper_case_q_ts;
	public static final int resIdUpperQ0 = R.drawable.upper_case_q_ts_0;
	public static final int resIdUpperQ1 = R.drawable.upper_case_q_ts_1;
	public static final int resIdUpperQ2 = R.drawable.upper_case_q_ts_2;
	public static final int resIdUpperQ3 = R.drawable.upper_case_q_ts_3;
	public static final int resIdUpperQ4 = R.drawable.upper_case_q_ts_4;
	public static final int resIdUpperQ5 = R.drawable.upper_case_q_ts_5;
	
	/**
	 * R reaches 135.
	 */
	public static final int resIdUpperR = R.drawable.upper_case_r_ts;
	public static final int resIdUpperR0 = R.drawable.upper_case_r_ts_0;
	public static final int resIdUpperR1 = R.drawable.upper_case_r_ts_1;
	public static final int resIdUpperR2 = R.drawable.upper_case_r_ts_2;
	public static final int resIdUpperR3 = R.drawable.upper_case_r_ts_3;
	public static final int resIdUpperR4 = R.drawable.upper_case_r_ts_4;
	public static final int resIdUpperR5 = R.drawable.upper_case_r_ts_5;
	
	/**
	 * S reaches 142.
	 */
	public static final int resIdUpperS = R.drawable.upper_case_s_ts;
	public static final int resIdUpperS0 = R.drawable.upper_case_s_ts_0;
	public static final int resIdUpperS1 = R.drawable.upper_case_s_ts_1;
	public static final int resIdUpperS2 = R.drawable.upper_case_s_ts_2;
	public static final int resIdUpperS3 = R.drawable.upper_case_s_ts_3;
	public static final int resIdUpperS4 = R.drawable.upper_case_s_ts_4;
	public static final int resIdUpperS5 = R.drawable.upper_case_s_ts_5;
	
	/**
	 * T keeps _ts_0 in uppercase, while lowercase t switches to _dots_0; the count is 149.
	 */
	public static final int resIdUpperT = R.drawable.upper_case_t_ts;
	public static final int resIdUpperT0 = R.drawable.upper_case_t_ts_0;
	public static final int resIdUpperT1 = R.drawable.upper_case_t_ts_1;
	public static final int resIdUpperT2 = R.drawable.upper_case_t_ts_2;
	public static final int resIdUpperT3 = R.drawable.upper_case_t_ts_3;
	public static final int resIdUpperT4 = R.drawable.upper_case_t_ts_4;
	public static final int resIdUpperT5 = R.drawable.upper_case_t_ts_5;
	
	/**
	 * U reaches 156.
	 */
	public static final int resIdUpperU = R.drawable.upper_case_u_ts;
	public static final int resIdUpperU0 = R.drawable.upper_case_u_ts_0;
	public static final int resIdUpperU1 = R.drawable.upper_case_u_ts_1;
	public static final int resIdUpperU2 = R.drawable.upper_case_u_ts_2;
	public static final int resIdUpperU3 = R.drawable.upper_case_u_ts_3;
	public static final int resIdUpperU4 = R.drawable.upper_case_u_ts_4;
	public static final int resIdUpperU5 = R.drawable.upper_case_u_ts_5;
	
	/**
	 * V reaches 163.
	 */
	public static final int resIdUpperV = R.drawable.upper_case_v_ts;
	public static final int resIdUpperV0 = R.drawable.upper_case_v_ts_0;
	public static final int resIdUpperV1 = R.drawable.upper_case_v_ts_1;
	public static final int resIdUpperV2 = R.drawable.upper_case_v_ts_2;
	public static final int resIdUpperV3 = R.drawable.upper_case_v_ts_3;
	public static final int resIdUpperV4 = R.drawable.upper_case_v_ts_4;
	public static final int resIdUpperV5 = R.drawable.upper_case_v_ts_5;
	
	/**
	 * W reaches 170.
	 */
	public static final int resIdUpperW = R.drawable.upper_case_w_ts;
	public static final int resIdUpperW0 = R.drawable.upper_case_w_ts_0;
	public static final int resIdUpperW1 = R.drawable.upper_case_w_ts_1;
	public static final int resIdUpperW2 = R.drawable.upper_case_w_ts_2;
	public static final int resIdUpperW3 = R.drawable.upper_case_w_ts_3;
	public static final int resIdUpperW4 = R.drawable.upper_case_w_ts_4;
	public static final int resIdUpperW5 = R.drawable.upper_case_w_ts_5;
	
	/**
	 * X reaches 177.
	 */
	public static final int resIdUpperX = R.drawable.upper_case_x_ts;
	public static final int resIdUpperX0 = R.drawable.upper_case_x_ts_0;
	public static final int resIdUpperX1 = R.drawable.upper_case_x_ts_1;
	public static final int resIdUpperX2 = R.drawable.upper_case_x_ts_2;
	public static final int resIdUpperX3 = R.drawable.upper_case_x_ts_3;
	public static final int resIdUpperX4 = R.drawable.upper_case_x_ts_4;
	public static final int resIdUpperX5 = R.drawable.upper_case_x_ts_5;
	
	/**
	 * Y reaches 184.
	 */
	public static final int resIdUpperY = R.drawable.upper_case_y_ts;
	public static final int resIdUpperY0 = R.drawable.upper_case_y_ts_0;
	public static final int resIdUpperY1 = R.drawable.upper_case_y_ts_1;
	public static final int resIdUpperY2 = R.drawable.upper_case_y_ts_2;
	public static final int resIdUpperY3 = R.drawable.upper_case_y_ts_3;
	public static final int resIdUpperY4 = R.drawable.upper_case_y_ts_4;
	public static final int resIdUpperY5 = R.drawable.upper_case_y_ts_5;
	
	/**
	 * Z is the last uppercase group, base plus _0 through _5.
	 */
	public static final int resIdUpperZ = R.drawable.upper_case_z_ts;
	public static final int resIdUpperZ0 = R.drawable.upper_case_z_ts_0;
	public static final int resIdUpperZ1 = R.drawable.upper_case_z_ts_1;
	public static final int resIdUpperZ2 = R.drawable.upper_case_z_ts_2;
	public static final int resIdUpperZ3 = R.drawable.upper_case_z_ts_3;
	public static final int resIdUpperZ4 = R.drawable.upper_case_z_ts_4;
	/**
	 * Final uppercase field. The total is 9 letters × 8 + 17 letters × 7 = 72 + 119 = 191
	 * uppercase glyph ids.
	 */
	public static final int resIdUpperZ5 = R.drawable.upper_case_z_ts_5;			
	
	
	/**
	 * Starts the lowercase groups, which keep the longer shape throughout: a base lower_case_ plus
	 * letter plus _ts, then numbered ids 0 through 6, eight ids per letter and 26 × 8 = 208 in
	 * all. For J through Z the lowercase group therefore has one more field than the uppercase
	 * one.
	 */
	public static final int resIdLowerA = R.drawable.lower_case_a_ts;
	/**
	 * Index 0 for a reads lower_case_a_dots_0, not lower_case_a_ts_0, while 1 through 6 stay on
	 * _ts_ names. The same _dots_0 naming appears at index 0 for b, c, o, p, q and t. The other
	 * lowercase letters, and every uppercase letter, use _ts_0. For these seven letters a resource
	 * name built from the _ts_ pattern at index 0 does not name the drawable this field holds, so
	 * read the id from this field.
	 */
	public static final int resIdLowerA0 = R.drawable.lower_case_a_dots_0;
	/**
	 * From index 1 the a group is back on _ts_ names, so only its 0 entry differs from the common
	 * pattern.
	 */
	public static final int resIdLowerA1 = R.drawable.lower_case_a_ts_1;
	public static final int resIdLowerA2 = R.drawable.lower_case_a_ts_2;
	public static final int resIdLowerA3 = R.drawable.lower_case_a_ts_3;
	public static final int resIdLowerA4 = R.drawable.lower_case_a_ts_4;
	public static final int resIdLowerA5 = R.drawable.lower_case_a_ts_5;
	public static final int resIdLowerA6 = R.drawable.lower_case_a_ts_6;
	
	/**
	 * b mirrors a: a base _ts, then _dots_0 at index 0, then _ts_1 through _ts_6.
	 */
	public static final int resIdLowerB = R.drawable.lower_case_b_ts;
	/**
	 * Second of the seven lowercase _dots_0 entries.
	 */
	public static final int resIdLowerB0 = R.drawable.lower_case_b_dots_0;
	public static final int resIdLowerB1 = R.drawable.lower_case_b_ts_1;
	public static final int resIdLowerB2 = R.drawable.lower_case_b_ts_2;
	public static final int resIdLowerB3 = R.drawable.lower_case_b_ts_3;
	public static final int resIdLowerB4 = R.drawable.lower_case_b_ts_4;
	public static final int resIdLowerB5 = R.drawable.lower_case_b_ts_5;
	public static final int resIdLowerB6 = R.drawable.lower_case_b_ts_6;
	
	/**
	 * c is the third letter in a row with the _dots_0 entry at index 0; its other numbered ids
	 * read _ts_ drawables.
	 */
	public static final int resIdLowerC = R.drawable.lower_case_c_ts;
	/**
	 * Third _dots_0 entry; the next group returns to _ts_0.
	 */
	public static final int resIdLowerC0 = R.drawable.lower_case_c_dots_0;
	public static final int resIdLowerC1 = R.drawable.lower_case_c_ts_1;
	public static final int resIdLowerC2 = R.drawable.lower_case_c_ts_2;
	public static final int resIdLowerC3 = R.drawable.lower_case_c_ts_3;
	public static final int resIdLowerC4 = R.drawable.lower_case_c_ts_4;
	public static final int resIdLowerC5 = R.drawable.lower_case_c_ts_5;
	public static final int resIdLowerC6 = R.drawable.lower_case_c_ts_6;
	
	/**
	 * d is the first lowercase letter whose 0 field reads a _ts_0 drawable. Letters d through n
	 * keep _ts_ names for every suffix, so their groups follow the uniform pattern end to end.
	 */
	public static final int resIdLowerD = R.drawable.lower_case_d_ts;
	public static final int resIdLowerD0 = R.drawable.lower_case_d_ts_0;
	public static final int resIdLowerD1 = R.drawable.lower_case_d_ts_1;
	public static final int resIdLowerD2 = R.drawable.lower_case_d_ts_2;
	public static final int resIdLowerD3 = R.drawable.lower_case_d_ts_3;
	public static final int resIdLowerD4 = R.drawable.lower_case_d_ts_4;
	public static final int resIdLowerD5 = R.drawable.lower_case_d_ts_5;
	public static final int resIdLowerD6 = R.drawable.lower_case_d_ts_6;
	
	/**
	 * e keeps _ts_ names at every suffix; the running lowercase count is 5 × 8 = 40.
	 */
	public static final int resIdLowerE = R.drawable.lower_case_e_ts;
	public static final int resIdLowerE0 = R.drawable.lower_case_e_ts_0;
	public static final int resIdLowerE1 = R.drawable.lower_case_e_ts_1;
	public static final int resIdLowerE2 = R.drawable.lower_case_e_ts_2;
	public static final int resIdLowerE3 = R.drawable.lower_case_e_ts_3;
	public static final int resIdLowerE4 = R.drawable.lower_case_e_ts_4;
	public static final int resIdLowerE5 = R.drawable.lower_case_e_ts_5;
	public static final int resIdLowerE6 = R.drawable.lower_case_e_ts_6;
	
	public static final int resIdLowerF = R.drawable.lower_case_f_ts;
	public static final int resIdLowerF0 = R.drawable.lower_case_f_ts_0;
	public static final int resIdLowerF1 = R.drawable.lower_case_f_ts_1;
	public static final int resIdLowerF2 = R.drawable.lower_case_f_ts_2;
	public static final int resIdLowerF3 = R.drawable.lower_case_f_ts_3;
	public static final int resIdLowerF4 = R.drawable.lower_case_f_ts_4;
	public static final int resIdLowerF5 = R.drawable.lower_case_f_ts_5;
	public static final int resIdLowerF6 = R.drawable.lower_case_f_ts_6;
	
	/**
	 * g adds eight ids, for 56 lowercase fields so far.
	 */
	public static final int resIdLowerG = R.drawable.lower_case_g_ts;
	public static final int resIdLowerG0 = R.drawable.lower_case_g_ts_0;
	public static final int resIdLowerG1 = R.drawable.lower_case_g_ts_1;
	public static final int resIdLowerG2 = R.drawable.lower_case_g_ts_2;
	public static final int resIdLowerG3 = R.drawable.lower_case_g_ts_3;
	public static final int resIdLowerG4 = R.drawable.lower_case_g_ts_4;
	public static final int resIdLowerG5 = R.drawable.lower_case_g_ts_5;
	public static final int resIdLowerG6 = R.drawable.lower_case_g_ts_6;
	
	public static final int resIdLowerH = R.drawable.lower_case_h_ts;
	public static final int resIdLowerH0 = R.drawable.lower_case_h_ts_0;
	public static final int resIdLowerH1 = R.drawable.lower_case_h_ts_1;
	public static final int resIdLowerH2 = R.drawable.lower_case_h_ts_2;
	public static final int resIdLowerH3 = R.drawable.lower_case_h_ts_3;
	public static final int resIdLowerH4 = R.drawable.lower_case_h_ts_4;
	public static final int resIdLowerH5 = R.drawable.lower_case_h_ts_5;
	public static final int resIdLowerH6 = R.drawable.lower_case_h_ts_6;
	
	/**
	 * Lowercase i, like uppercase I, reaches suffix 6, so both cases of this letter have eight
	 * fields.
	 */
	public static final int resIdLowerI = R.drawable.lower_case_i_ts;
	public static final int resIdLowerI0 = R.drawable.lower_case_i_ts_0;
	public static final int resIdLowerI1 = R.drawable.lower_case_i_ts_1;
	public static final int resIdLowerI2 = R.drawable.lower_case_i_ts_2;
	public static final int resIdLowerI3 = R.drawable.lower_case_i_ts_3;
	public static final int resIdLowerI4 = R.drawable.lower_case_i_ts_4;
	public static final int resIdLowerI5 = R.drawable.lower_case_i_ts_5;
	public static final int resIdLowerI6 = R.drawable.lower_case_i_ts_6;
	
	/**
	 * Lowercase j has eight fields where uppercase J has seven. From here on each lowercase letter
	 * has one more numbered id than its uppercase counterpart.
	 */
	public static final int resIdLowerJ = R.drawable.lower_case_j_ts;
	public static final int resIdLowerJ0 = R.drawable.lower_case_j_ts_0;
	public static final int resIdLowerJ1 = R.drawable.lower_case_j_ts_1;
	public static final int resIdLowerJ2 = R.drawable.lower_case_j_ts_2;
	public static final int resIdLowerJ3 = R.drawable.lower_case_j_ts_3;
	public static final int resIdLowerJ4 = R.drawable.lower_case_j_ts_4;
	public static final int resIdLowerJ5 = R.drawable.lower_case_j_ts_5;
	/**
	 * resIdLowerJ6 has no uppercase counterpart; there is no resIdUpperJ6.
	 */
	public static final int resIdLowerJ6 = R.drawable.lower_case_j_ts_6;
	
	public static final int resIdLowerK = R.drawable.lower_case_k_ts;
	public static final int resIdLowerK0 = R.drawable.lower_case_k_ts_0;
	public static final int resIdLowerK1 = R.drawable.lower_case_k_ts_1;
	public static final int resIdLowerK2 = R.drawable.lower_case_k_ts_2;
	public static final int resIdLowerK3 = R.drawable.lower_case_k_ts_3;
	public static final int resIdLowerK4 = R.drawable.lower_case_k_ts_4;
	public static final int resIdLowerK5 = R.drawable.lower_case_k_ts_5;
	public static final int resIdLowerK6 = R.drawable.lower_case_k_ts_6;
	
	public static final int resIdLowerL = R.drawable.lower_case_l_ts;
	public static final int resIdLowerL0 = R.drawable.lower_case_l_ts_0;
	public static final int resIdLowerL1 = R.drawable.lower_case_l_ts_1;
	public static final int resIdLowerL2 = R.drawable.lower_case_l_ts_2;
	public static final int resIdLowerL3 = R.drawable.lower_case_l_ts_3;
	public static final int resIdLowerL4 = R.drawable.lower_case_l_ts_4;
	public static final int resIdLowerL5 = R.drawable.lower_case_l_ts_5;
	public static final int resIdLowerL6 = R.drawable.lower_case_l_ts_6;
	
	/**
	 * m keeps the uniform _ts_ pattern; the running lowercase count is 13 × 8 = 104.
	 */
	public static final int resIdLowerM = R.drawable.lower_case_m_ts;
	public static final int resIdLowerM0 = R.drawable.lower_case_m_ts_0;
	public static final int resIdLowerM1 = R.drawable.lower_case_m_ts_1;
	public static final int resIdLowerM2 = R.drawable.lower_case_m_ts_2;
	public static final int resIdLowerM3 = R.drawable.lower_case_m_ts_3;
	public static final int resIdLowerM4 = R.drawable.lower_case_m_ts_4;
	public static final int resIdLowerM5 = R.drawable.lower_case_m_ts_5;
	public static final int resIdLowerM6 = R.drawable.lower_case_m_ts_6;
	
	/**
	 * n is the last lowercase letter in the run that began with d; the next group switches back to
	 * _dots_0 at index 0.
	 */
	public static final int resIdLowerN = R.drawable.lower_case_n_ts;
	public static final int resIdLowerN0 = R.drawable.lower_case_n_ts_0;
	public static final int resIdLowerN1 = R.drawable.lower_case_n_ts_1;
	public static final int resIdLowerN2 = R.drawable.lower_case_n_ts_2;
	public static final int resIdLowerN3 = R.drawable.lower_case_n_ts_3;
	public static final int resIdLowerN4 = R.drawable.lower_case_n_ts_4;
	public static final int resIdLowerN5 = R.drawable.lower_case_n_ts_5;
	public static final int resIdLowerN6 = R.drawable.lower_case_n_ts_6;
	
	/**
	 * o starts a second run of _dots_0 letters, o, p and q, before r returns to _ts_0.
	 */
	public static final int resIdLowerO = R.drawable.lower_case_o_ts;
	/**
	 * Reads lower_case_o_dots_0; suffixes 1 through 6 read _ts_ names.
	 */
	public static final int resIdLowerO0 = R.drawable.lower_case_o_dots_0;
	public static final int resIdLowerO1 = R.drawable.lower_case_o_ts_1;
	public static final int resIdLowerO2 = R.drawable.lower_case_o_ts_2;
	public static final int resIdLowerO3 = R.drawable.lower_case_o_ts_3;
	public static final int resIdLowerO4 = R.drawable.lower_case_o_ts_4;
	public static final int resIdLowerO5 = R.drawable.lower_case_o_ts_5;
	public static final int resIdLowerO6 = R.drawable.lower_case_o_ts_6;
	
	/**
	 * p has the same split as o: _dots_0 at index 0 and _ts_ for the rest.
	 */
	public static final int resIdLowerP = R.drawable.lower_case_p_ts;
	/**
	 * Fifth of the seven lowercase _dots_0 entries.
	 */
	public static final int resIdLowerP0 = R.drawable.lower_case_p_dots_0;
	public static final int resIdLowerP1 = R.drawable.lower_case_p_ts_1;
	public static final int resIdLowerP2 = R.drawable.lower_case_p_ts_2;
	public static final int resIdLowerP3 = R.drawable.lower_case_p_ts_3;
	public static final int resIdLowerP4 = R.drawable.lower_case_p_ts_4;
	public static final int resIdLowerP5 = R.drawable.lower_case_p_ts_5;
	public static final int resIdLowerP6 = R.drawable.lower_case_p_ts_6;
	
	/**
	 * q closes the o-p-q run of _dots_0 letters.
	 */
	public static final int resIdLowerQ = R.drawable.lower_case_q_ts;
	/**
	 * Sixth _dots_0 entry; r, s and the letters after t use _ts_0.
	 */
	public static final int resIdLowerQ0 = R.drawable.lower_case_q_dots_0;
	public static final int resIdLowerQ1 = R.drawable.lower_case_q_ts_1;
	public static final int resIdLowerQ2 = R.drawable.lower_case_q_ts_2;
	public static final int resIdLowerQ3 = R.drawable.lower_case_q_ts_3;
	public static final int resIdLowerQ4 = R.drawable.lower_case_q_ts_4;
	public static final int resIdLowerQ5 = R.drawable.lower_case_q_ts_5;
	public static final int resIdLowerQ6 = R.drawable.lower_case_q_ts_6;
	
	/**
	 * r returns to _ts_ names for every suffix.
	 */
	public static final int resIdLowerR = R.drawable.lower_case_r_ts;
	public static final int resIdLowerR0 = R.drawable.lower_case_r_ts_0;
	public static final int resIdLowerR1 = R.drawable.lower_case_r_ts_1;
	public static final int resIdLowerR2 = R.drawable.lower_case_r_ts_2;
	public static final int resIdLowerR3 = R.drawable.lower_case_r_ts_3;
	public static final int resIdLowerR4 = R.drawable.lower_case_r_ts_4;
	public static final int resIdLowerR5 = R.drawable.lower_case_r_ts_5;
	public static final int resIdLowerR6 = R.drawable.lower_case_r_ts_6;
	
	public static final int resIdLowerS = R.drawable.lower_case_s_ts;
	public static final int resIdLowerS0 = R.drawable.lower_case_s_ts_0;
	public static final int resIdLowerS1 = R.drawable.lower_case_s_ts_1;
	public static final int resIdLowerS2 = R.drawable.lower_case_s_ts_2;
	public static final int resIdLowerS3 = R.drawable.lower_case_s_ts_3;
	public static final int resIdLowerS4 = R.drawable.lower_case_s_ts_4;
	public static final int resIdLowerS5 = R.drawable.lower_case_s_ts_5;
	public static final int resIdLowerS6 = R.drawable.lower_case_s_ts_6;
	
	/**
	 * t is the last lowercase letter with a _dots_0 drawable at index 0.
	 */
	public static final int resIdLowerT = R.drawable.lower_case_t_ts;
	/**
	 * Seventh and final _dots_0 entry. The letters with this naming are a, b, c, o, p, q and t.
	 */
	public static final int resIdLowerT0 = R.drawable.lower_case_t_dots_0;
	public static final int resIdLowerT1 = R.drawable.lower_case_t_ts_1;
	public static final int resIdLowerT2 = R.drawable.lower_case_t_ts_2;
	public static final int resIdLowerT3 = R.drawable.lower_case_t_ts_3;
	public static final int resIdLowerT4 = R.drawable.lower_case_t_ts_4;
	public static final int resIdLowerT5 = R.drawable.lower_case_t_ts_5;
	public static final int resIdLowerT6 = R.drawable.lower_case_t_ts_6;
	
	/**
	 * u through z keep _ts_ names for every suffix.
	 */
	public static final int resIdLowerU = R.drawable.lower_case_u_ts;
	public static final int resIdLowerU0 = R.drawable.lower_case_u_ts_0;
	public static final int resIdLowerU1 = R.drawable.lower_case_u_ts_1;
	public static final int resIdLowerU2 = R.drawable.lower_case_u_ts_2;
	public static final int resIdLowerU3 = R.drawable.lower_case_u_ts_3;
	public static final int resIdLowerU4 = R.drawable.lower_case_u_ts_4;
	public static final int resIdLowerU5 = R.drawable.lower_case_u_ts_5;
	public static final int resIdLowerU6 = R.drawable.lower_case_u_ts_6;
	
	public static final int resIdLowerV = R.drawable.lower_case_v_ts;
	public static final int resIdLowerV0 = R.drawable.lower_case_v_ts_0;
	public static final int resIdLowerV1 = R.drawable.lower_case_v_ts_1;
	public static final int resIdLowerV2 = R.drawable.lower_case_v_ts_2;
	public static final int resIdLowerV3 = R.drawable.lower_case_v_ts_3;
	public static final int resIdLowerV4 = R.drawable.lower_case_v_ts_4;
	public static final int resIdLowerV5 = R.drawable.lower_case_v_ts_5;
	public static final int resIdLowerV6 = R.drawable.lower_case_v_ts_6;
	
	public static final int resIdLowerW = R.drawable.lower_case_w_ts;
	public static final int resIdLowerW0 = R.drawable.lower_case_w_ts_0;
	public static final int resIdLowerW1 = R.drawable.lower_case_w_ts_1;
	public static final int resIdLowerW2 = R.drawable.lower_case_w_ts_2;
	public static final int resIdLowerW3 = R.drawable.lower_case_w_ts_3;
	public static final int resIdLowerW4 = R.drawable.lower_case_w_ts_4;
	public static final int resIdLowerW5 = R.drawable.lower_case_w_ts_5;
	public static final int resIdLowerW6 = R.drawable.lower_case_w_ts_6;
	
	public static final int resIdLowerX = R.drawable.lower_case_x_ts;
	public static final int resIdLowerX0 = R.drawable.lower_case_x_ts_0;
	public static final int resIdLowerX1 = R.drawable.lower_case_x_ts_1;
	public static final int resIdLowerX2 = R.drawable.lower_case_x_ts_2;
	public static final int resIdLowerX3 = R.drawable.lower_case_x_ts_3;
	public static final int resIdLowerX4 = R.drawable.lower_case_x_ts_4;
	public static final int resIdLowerX5 = R.drawable.lower_case_x_ts_5;
	public static final int resIdLowerX6 = R.drawable.lower_case_x_ts_6;
	
	public static final int resIdLowerY = R.drawable.lower_case_y_ts;
	public static final int resIdLowerY0 = R.drawable.lower_case_y_ts_0;
	public static final int resIdLowerY1 = R.drawable.lower_case_y_ts_1;
	public static final int resIdLowerY2 = R.drawable.lower_case_y_ts_2;
	public static final int resIdLowerY3 = R.drawable.lower_case_y_ts_3;
	public static final int resIdLowerY4 = R.drawable.lower_case_y_ts_4;
	public static final int resIdLowerY5 = R.drawable.lower_case_y_ts_5;
	public static final int resIdLowerY6 = R.drawable.lower_case_y_ts_6;
	
	/**
	 * z is the last lowercase group; the lowercase count ends at 26 × 8 = 208.
	 */
	public static final int resIdLowerZ = R.drawable.lower_case_z_ts;
	public static final int resIdLowerZ0 = R.drawable.lower_case_z_ts_0;
	public static final int resIdLowerZ1 = R.drawable.lower_case_z_ts_1;
	public static final int resIdLowerZ2 = R.drawable.lower_case_z_ts_2;
	public static final int resIdLowerZ3 = R.drawable.lower_case_z_ts_3;
	public static final int resIdLowerZ4 = R.drawable.lower_case_z_ts_4;
	public static final int resIdLowerZ5 = R.drawable.lower_case_z_ts_5;
	/**
	 * Last glyph field. Together with 191 uppercase ids this gives 191 + 208 = 399 letter-glyph
	 * drawable ids.
	 */
	public static final int resIdLowerZ6 = R.drawable.lower_case_z_ts_6;

	// View and menu item ids read by the view bindings (app.binding) and screens, copied from R.id.
	public static final int actionBar = R.id.actionBar;
	/**
	 * Apart from six alias fields further down, each view id field copies the R.id entry with the
	 * same name, so it holds the same int and compares equal to it.
	 */
	public static final int actionButton = R.id.actionButton;
	/**
	 * If an R field is a compile-time constant, javac copies the value into every class that reads
	 * these static final fields. Those classes then have to be recompiled together with this one
	 * when a resource id changes. If it is not a constant, the value is read when ResourceIds is
	 * initialized.
	 */
	public static final int actionDeleteReport = R.id.actionDeleteReport;
	public static final int actionFab = R.id.actionFab;
	public static final int actionText = R.id.actionText;
	public static final int actionUnblock = R.id.actionUnblock;
	public static final int actionsLayout = R.id.actionsLayout;
	public static final int adLayout = R.id.adLayout;
	public static final int adTemplate = R.id.adTemplate;
	/**
	 * Entries run roughly alphabetically, with a few exceptions such as adViewRoom before adView
	 * and buttonReport before buttonLayout. Because no field reads another, placement changes no
	 * value, and new fields can go anywhere in the block.
	 */
	public static final int adViewRoom = R.id.adViewRoom;
	public static final int adView = R.id.adView;
	public static final int addressText = R.id.addressText;
	public static final int agreement = R.id.agreement;
	public static final int attachView = R.id.attachView;
	public static final int avatar = R.id.avatar;
	/**
	 * avatarOne through avatarFour are four distinct R.id entries, declared alphabetically (Four,
	 * One, Three, Two) rather than in numeric order. Look them up by name, not by their position
	 * in the file.
	 */
	public static final int avatarFour = R.id.avatarFour;
	public static final int avatarImage = R.id.avatarImage;
	public static final int avatarName = R.id.avatarName;
	public static final int avatarOne = R.id.avatarOne;
	public static final int avatarStatus = R.id.avatarStatus;
	public static final int avatarThree = R.id.avatarThree;
	public static final int avatarTwo = R.id.avatarTwo;
	public static final int badge = R.id.badge;
	public static final int badgeText = R.id.badgeText;
	public static final int balanceTicker = R.id.balanceTicker;
	public static final int bio = R.id.bio;
	public static final int bioText = R.id.bioText;
	public static final int bodyText = R.id.bodyText;
	public static final int bottomLayout = R.id.bottomLayout;
	public static final int bottomNavigation = R.id.bottomNavigation;
	public static final int button = R.id.button;
	public static final int buttonContainer = R.id.buttonContainer;
	public static final int buttonReport = R.id.buttonReport;
	public static final int buttonLayout = R.id.buttonLayout;
	public static final int cancelButton = R.id.cancelButton;
	public static final int captionText = R.id.captionText;
	public static final int cardContainer = R.id.cardContainer;
	public static final int cardDetail = R.id.cardDetail;
	public static final int cardImage = R.id.cardImage;
	public static final int cardImageFirstImage = R.id.cardImageFirstImage;
	public static final int cardImageMainImage = R.id.cardImageMainImage;
	public static final int cardImageOverlay = R.id.cardImageOverlay;
	public static final int cardImageSecondImage = R.id.cardImageSecondImage;
	public static final int cardImageTitle = R.id.cardImageTitle;
	public static final int cardItemFirstImage = R.id.cardItemFirstImage;
	public static final int cardItemSecondImage = R.id.cardItemSecondImage;
	public static final int cardItemSubtitle = R.id.cardItemSubtitle;
	public static final int cardItemThumbnail = R.id.cardItemThumbnail;
	public static final int cardItemTitle = R.id.cardItemTitle;
	public static final int cardLabel = R.id.cardLabel;
	public static final int cardLayout = R.id.cardLayout;
	public static final int cardMessageText = R.id.cardMessageText;
	public static final int cardSubtitle = R.id.cardSubtitle;
	public static final int cardTextsFirst = R.id.cardTextsFirst;
	public static final int cardTextsFourth = R.id.cardTextsFourth;
	public static final int cardTextsImage = R.id.cardTextsImage;
	public static final int cardTextsSecond = R.id.cardTextsSecond;
	public static final int cardTextsThird = R.id.cardTextsThird;
	public static final int cardTitle = R.id.cardTitle;
	public static final int cardView = R.id.cardView;
	public static final int centerContainer = R.id.centerContainer;
	public static final int checkBox = R.id.checkBox;
	public static final int clearButton = R.id.clearButton;
	public static final int composeTitleText = R.id.composeTitleText;
	public static final int confirmButton = R.id.confirmButton;
	public static final int container = R.id.container;
	public static final int contentContainer = R.id.contentContainer;
	public static final int contentLayout = R.id.contentLayout;
	public static final int contentRecyclerView = R.id.contentRecyclerView;
	public static final int controls = R.id.controls;
	/**
	 * count10 is an alias that holds R.id.fifthOptionButton, the same int as the fifthOptionButton
	 * field. A check of a view id against count10 also matches fifthOptionButton, and changing
	 * that single resource changes both fields together.
	 */
	public static final int count10 = R.id.fifthOptionButton; // bulk-message option button
	/**
	 * count30 holds the same int as sixthOptionButton, so both names refer to one view.
	 */
	public static final int count30 = R.id.sixthOptionButton; // bulk-message option button
	/**
	 * count50 holds the same int as seventhOptionButton, so both names refer to one view.
	 */
	public static final int count50 = R.id.seventhOptionButton; // bulk-message option button
	public static final int countText = R.id.countText;
	public static final int countTicker = R.id.countTicker;
	public static final int coverImage = R.id.coverImage;
	public static final int dateText = R.id.dateText;
	public static final int descriptionText = R.id.descriptionText;
	public static final int detail = R.id.detail;
	public static final int detailActionButton = R.id.detailActionButton;
	public static final int detailContentLayout = R.id.detailContentLayout;
	public static final int detailRecycler = R.id.detailRecycler;
	public static final int detailText = R.id.detailText;
	public static final int detailTextFour = R.id.detailTextFour;
	public static final int detailTextOne = R.id.detailTextOne;
	public static final int detailTextThree = R.id.detailTextThree;
	public static final int detailTextTwo = R.id.detailTextTwo;
	public static final int detailTitle = R.id.detailTitle;
	public static final int dialogHint = R.id.dialogHint;
	public static final int dialogMessage = R.id.dialogMessage;
	public static final int dialogTitle = R.id.dialogTitle;
	public static final int divider = R.id.divider;
	public static final int dividerView = R.id.dividerView;
	public static final int drawerContent = R.id.drawerContent;
	public static final int editButton = R.id.editButton;
	public static final int editDialogSecondButton = R.id.editDialogSecondButton;
	public static final int editInputField = R.id.editInputField;
	public static final int editText = R.id.editText;
	public static final int eighthSection = R.id.eighthSection;
	public static final int emailText = R.id.emailText;
	public static final int emptyLayout = R.id.emptyLayout;
	public static final int emptyState = R.id.emptyState;
	public static final int emptyText = R.id.emptyText;
	public static final int fab = R.id.fab;
	public static final int fabOne = R.id.fabOne;
	public static final int fabTwo = R.id.fabTwo;
	public static final int favorites = R.id.favorites;
	/**
	 * Same value as count10. A listener or binding reached under either name acts on the same
	 * button.
	 */
	public static final int fifthOptionButton = R.id.fifthOptionButton;
	public static final int fifthSection = R.id.fifthSection;
	public static final int firstButton = R.id.firstButton;
	public static final int firstIcon = R.id.firstIcon;
	public static final int firstImage = R.id.firstImage;
	public static final int firstLayout = R.id.firstLayout;
	public static final int firstNameText = R.id.firstNameText;
	/**
	 * Same value as flagOn.
	 */
	public static final int firstOptionButton = R.id.firstOptionButton;
	public static final int firstOptionsLayout = R.id.firstOptionsLayout;
	public static final int firstRow = R.id.firstRow;
	public static final int firstSection = R.id.firstSection;
	public static final int firstText = R.id.firstText;
	public static final int firstToggleGroup = R.id.firstToggleGroup;
	/**
	 * flagOn is an alias of firstOptionButton and compares equal to it.
	 */
	public static final int flagOn = R.id.firstOptionButton; // bulk-message option button
	public static final int flexLayout = R.id.flexLayout;
	public static final int followersText = R.id.followersText;
	public static final int followingText = R.id.followingText;
	public static final int footerLayout = R.id.footerLayout;
	public static final int footerSection = R.id.footerSection;
	public static final int footerText = R.id.footerText;
	public static final int footnoteText = R.id.footnoteText;
	public static final int formFirstInput = R.id.formFirstInput;
	public static final int formFirstLabel = R.id.formFirstLabel;
	public static final int formPrimaryButton = R.id.formPrimaryButton;
	public static final int formSecondInput = R.id.formSecondInput;
	public static final int formSecondLabel = R.id.formSecondLabel;
	public static final int formSecondaryButton = R.id.formSecondaryButton;
	public static final int formThirdLabel = R.id.formThirdLabel;
	public static final int fourthButton = R.id.fourthButton;
	/**
	 * Same value as genderFemale.
	 */
	public static final int fourthOptionButton = R.id.fourthOptionButton;
	public static final int fourthSection = R.id.fourthSection;
	public static final int fragmentContainer = R.id.fragmentContainer;
	public static final int frame = R.id.frame;
	/**
	 * genderFemale holds R.id.fourthOptionButton, the same int as the fourthOptionButton field.
	 */
	public static final int genderFemale = R.id.fourthOptionButton; // bulk-message option button
	/**
	 * genderMale holds R.id.thirdOptionButton, the same int as the thirdOptionButton field.
	 */
	public static final int genderMale = R.id.thirdOptionButton; // bulk-message option button
	public static final int header = R.id.header;
	public static final int headerAvatar = R.id.headerAvatar;
	public static final int headerLayout = R.id.headerLayout;
	public static final int headerSection = R.id.headerSection;
	public static final int headerSubtitleText = R.id.headerSubtitleText;
	public static final int headerText = R.id.headerText;
	public static final int headerTitleText = R.id.headerTitleText;
	public static final int icon = R.id.icon;
	public static final int iconButton = R.id.iconButton;
	public static final int iconImage = R.id.iconImage;
	public static final int iconView = R.id.iconView;
	public static final int image = R.id.image;
	public static final int imageButton = R.id.imageButton;
	public static final int imageIcon = R.id.imageIcon;
	public static final int imageTextFirstImage = R.id.imageTextFirstImage;
	public static final int imageTextSecondImage = R.id.imageTextSecondImage;
	public static final int imageTextSubtitle = R.id.imageTextSubtitle;
	public static final int imageTextTitle = R.id.imageTextTitle;
	public static final int imageView = R.id.imageView;
	public static final int infiniteRecyclerView = R.id.infiniteRecyclerView;
	public static final int infoLayout = R.id.infoLayout;
	public static final int infoText = R.id.infoText;
	public static final int innerPanel = R.id.innerPanel;
	public static final int inputContainer = R.id.inputContainer;
	public static final int inputEdit = R.id.inputEdit;
	public static final int inputField = R.id.inputField;
	public static final int inputText = R.id.inputText;
	public static final int itemBadge = R.id.itemBadge;
	public static final int itemIcon = R.id.itemIcon;
	public static final int itemList = R.id.itemList;
	public static final int itemSubtitle = R.id.itemSubtitle;
	public static final int itemTitle = R.id.itemTitle;
	public static final int itemTitleText = R.id.itemTitleText;
	/**
	 * labelOne through labelFive are five distinct ids, declared alphabetically rather than
	 * numerically.
	 */
	public static final int labelFive = R.id.labelFive;
	public static final int labelFour = R.id.labelFour;
	public static final int labelOne = R.id.labelOne;
	public static final int labelText = R.id.labelText;
	public static final int labelThree = R.id.labelThree;
	public static final int labelTwo = R.id.labelTwo;
	public static final int lastNameText = R.id.lastNameText;
	public static final int layoutContainer = R.id.layoutContainer;
	public static final int leftContainer = R.id.leftContainer;
	public static final int leftIcon = R.id.leftIcon;
	public static final int list = R.id.list;
	public static final int listButton = R.id.listButton;
	public static final int listContainer = R.id.listContainer;
	public static final int listRecycler = R.id.listRecycler;
	public static final int listRecyclerView = R.id.listRecyclerView;
	public static final int listSubtitleText = R.id.listSubtitleText;
	public static final int listTitleText = R.id.listTitleText;
	public static final int listView = R.id.listView;
	public static final int loadingContent = R.id.loadingContent;
	public static final int loadingMessage = R.id.loadingMessage;
	public static final int loadingProgress = R.id.loadingProgress;
	public static final int localVideo = R.id.localVideo;
	public static final int logoutButton = R.id.logoutButton;
	public static final int lottieView = R.id.lottieView;
	public static final int menuProfile = R.id.menuProfile;
	public static final int message = R.id.message;
	public static final int messageInput = R.id.messageInput;
	public static final int messageList = R.id.messageList;
	public static final int messageText = R.id.messageText;
	public static final int messageTitleText = R.id.messageTitleText;
	public static final int middleLayout = R.id.middleLayout;
	public static final int name = R.id.name;
	public static final int nameLabel = R.id.nameLabel;
	public static final int nameText = R.id.nameText;
	public static final int nativeTicker = R.id.nativeTicker;
	public static final int okButton = R.id.okButton;
	public static final int optionGroup = R.id.optionGroup;
	public static final int optionOneRadio = R.id.optionOneRadio;
	public static final int optionTwoRadio = R.id.optionTwoRadio;
	public static final int optionsLayout = R.id.optionsLayout;
	public static final int others = R.id.others;
	public static final int outlineText = R.id.outlineText;
	public static final int pager = R.id.pager;
	public static final int panel = R.id.panel;
	public static final int panelActionButton = R.id.panelActionButton;
	public static final int panelButton = R.id.panelButton;
	public static final int panelContentLayout = R.id.panelContentLayout;
	public static final int panelDetail = R.id.panelDetail;
	public static final int panelFooterLayout = R.id.panelFooterLayout;
	public static final int panelIcon = R.id.panelIcon;
	public static final int panelLayout = R.id.panelLayout;
	public static final int panelOne = R.id.panelOne;
	public static final int panelRecyclerView = R.id.panelRecyclerView;
	public static final int panelStatus = R.id.panelStatus;
	public static final int panelSubtitle = R.id.panelSubtitle;
	public static final int panelSubtitleText = R.id.panelSubtitleText;
	public static final int panelTextOne = R.id.panelTextOne;
	public static final int panelTextThree = R.id.panelTextThree;
	public static final int panelTextTwo = R.id.panelTextTwo;
	public static final int panelTitle = R.id.panelTitle;
	public static final int panelTitleText = R.id.panelTitleText;
	public static final int panelTwo = R.id.panelTwo;
	public static final int paymentButton = R.id.paymentButton;
	public static final int paymentLabel = R.id.paymentLabel;
	public static final int paymentMethod = R.id.paymentMethod;
	public static final int paymentProgress = R.id.paymentProgress;
	public static final int phoneText = R.id.phoneText;
	public static final int photoImage = R.id.photoImage;
	public static final int photoView = R.id.photoView;
	public static final int playerView = R.id.playerView;
	public static final int postsText = R.id.postsText;
	public static final int priceText = R.id.priceText;
	public static final int primaryButton = R.id.primaryButton;
	public static final int primaryText = R.id.primaryText;
	/**
	 * profileAvatar1 and profileAvatar2 are separate R.id entries from profileAvatarOne,
	 * profileAvatarTwo and profileAvatarThree. The digit and the word forms do not alias each
	 * other.
	 */
	public static final int profileAvatar1 = R.id.profileAvatar1;
	public static final int profileAvatar2 = R.id.profileAvatar2;
	public static final int profileAvatarOne = R.id.profileAvatarOne;
	public static final int profileAvatarThree = R.id.profileAvatarThree;
	public static final int profileAvatarTwo = R.id.profileAvatarTwo;
	public static final int profileNameText = R.id.profileNameText;
	public static final int profileSubtitle = R.id.profileSubtitle;
	public static final int profileTitle = R.id.profileTitle;
	public static final int progressBar = R.id.progressBar;
	/**
	 * The progress ids come in numbered sets: Group 1 and 2, Label 1 to 4, Row 1 to 3 and Switch 1
	 * and 2. Each set's numbers are contiguous from 1, and each number is its own R.id entry.
	 */
	public static final int progressGroup1 = R.id.progressGroup1;
	public static final int progressGroup2 = R.id.progressGroup2;
	public static final int progressIndicator = R.id.progressIndicator;
	public static final int progressLabel1 = R.id.progressLabel1;
	public static final int progressLabel2 = R.id.progressLabel2;
	public static final int progressLabel3 = R.id.progressLabel3;
	public static final int progressLabel4 = R.id.progressLabel4;
	public static final int progressRow1 = R.id.progressRow1;
	public static final int progressRow2 = R.id.progressRow2;
	public static final int progressRow3 = R.id.progressRow3;
	public static final int progressSubtitleText = R.id.progressSubtitleText;
	public static final int progressSwitch1 = R.id.progressSwitch1;
	public static final int progressSwitch2 = R.id.progressSwitch2;
	public static final int progressTitleText = R.id.progressTitleText;
	public static final int radioButton = R.id.radioButton;
	public static final int radioContainer = R.id.radioContainer;
	public static final int radioDetailText = R.id.radioDetailText;
	/**
	 * radioOne through radioSix are six distinct ids, declared alphabetically (Five, Four, One,
	 * Six, Three, Two). radioGroup and radioButton are separate entries.
	 */
	public static final int radioFive = R.id.radioFive;
	public static final int radioFour = R.id.radioFour;
	public static final int radioGroup = R.id.radioGroup;
	public static final int radioOne = R.id.radioOne;
	public static final int radioSix = R.id.radioSix;
	public static final int radioSubtitleText = R.id.radioSubtitleText;
	public static final int radioThree = R.id.radioThree;
	public static final int radioTitleText = R.id.radioTitleText;
	public static final int radioTwo = R.id.radioTwo;
	public static final int recyclerView = R.id.recyclerView;
	public static final int remoteVideo = R.id.remoteVideo;
	public static final int rightContainer = R.id.rightContainer;
	public static final int rightIcon = R.id.rightIcon;
	public static final int roundableDescription = R.id.roundableDescription;
	public static final int roundableSecondButton = R.id.roundableSecondButton;
	public static final int roundableSubtitleText = R.id.roundableSubtitleText;
	public static final int roundableTicker = R.id.roundableTicker;
	public static final int roundableTitle = R.id.roundableTitle;
	public static final int roundableTitleText = R.id.roundableTitleText;
	public static final int rowIcon = R.id.rowIcon;
	public static final int rowImage = R.id.rowImage;
	public static final int rowSecondaryIcon = R.id.rowSecondaryIcon;
	public static final int rowSubtitle = R.id.rowSubtitle;
	public static final int rowText = R.id.rowText;
	public static final int rowTitle = R.id.rowTitle;
	public static final int saveButton = R.id.saveButton;
	public static final int scrollView = R.id.scrollView;
	public static final int searchButton = R.id.searchButton;
	public static final int searchInput = R.id.searchInput;
	public static final int secondAvatarImage = R.id.secondAvatarImage;
	public static final int secondButton = R.id.secondButton;
	public static final int secondIcon = R.id.secondIcon;
	public static final int secondImage = R.id.secondImage;
	public static final int secondLayout = R.id.secondLayout;
	/**
	 * secondOptionButton is the only one of the seven positional option buttons without an alias
	 * field.
	 */
	public static final int secondOptionButton = R.id.secondOptionButton;
	public static final int secondOptionsLayout = R.id.secondOptionsLayout;
	public static final int secondRow = R.id.secondRow;
	public static final int secondSection = R.id.secondSection;
	public static final int secondText = R.id.secondText;
	public static final int secondToggleGroup = R.id.secondToggleGroup;
	public static final int secondaryButton = R.id.secondaryButton;
	public static final int secondaryText = R.id.secondaryText;
	public static final int sectionOneLayout = R.id.sectionOneLayout;
	public static final int sectionThreeLayout = R.id.sectionThreeLayout;
	public static final int sectionTwoLayout = R.id.sectionTwoLayout;
	public static final int selectCheckBox = R.id.selectCheckBox;
	public static final int sendButton = R.id.sendButton;
	/**
	 * The settings ids come in numbered sets: AdTemplate 1 and 2, Divider 1 and 2, Group 1 to 3,
	 * Label 1 to 7 plus an unnumbered settingsLabel, Row 1 to 5, Section 1 to 3, Switch 1 to 7 and
	 * Text 1 to 4.
	 */
	public static final int settingsAdTemplate1 = R.id.settingsAdTemplate1;
	public static final int settingsAdTemplate2 = R.id.settingsAdTemplate2;
	public static final int settingsDivider1 = R.id.settingsDivider1;
	public static final int settingsDivider2 = R.id.settingsDivider2;
	public static final int settingsGroup1 = R.id.settingsGroup1;
	public static final int settingsGroup2 = R.id.settingsGroup2;
	public static final int settingsGroup3 = R.id.settingsGroup3;
	public static final int settingsLabel = R.id.settingsLabel;
	public static final int settingsLabel1 = R.id.settingsLabel1;
	public static final int settingsLabel2 = R.id.settingsLabel2;
	public static final int settingsLabel3 = R.id.settingsLabel3;
	public static final int settingsLabel4 = R.id.settingsLabel4;
	public static final int settingsLabel5 = R.id.settingsLabel5;
	public static final int settingsLabel6 = R.id.settingsLabel6;
	public static final int settingsLabel7 = R.id.settingsLabel7;
	public static final int settingsList = R.id.settingsList;
	public static final int settingsRow1 = R.id.settingsRow1;
	public static final int settingsRow2 = R.id.settingsRow2;
	public static final int settingsRow3 = R.id.settingsRow3;
	public static final int settingsRow4 = R.id.settingsRow4;
	public static final int settingsRow5 = R.id.settingsRow5;
	public static final int settingsSection1 = R.id.settingsSection1;
	public static final int settingsSection2 = R.id.settingsSection2;
	public static final int settingsSection3 = R.id.settingsSection3;
	public static final int settingsSummary = R.id.settingsSummary;
	public static final int settingsSwitch1 = R.id.settingsSwitch1;
	public static final int settingsSwitch2 = R.id.settingsSwitch2;
	public static final int settingsSwitch3 = R.id.settingsSwitch3;
	public static final int settingsSwitch4 = R.id.settingsSwitch4;
	public static final int settingsSwitch5 = R.id.settingsSwitch5;
	public static final int settingsSwitch6 = R.id.settingsSwitch6;
	public static final int settingsSwitch7 = R.id.settingsSwitch7;
	public static final int settingsText1 = R.id.settingsText1;
	public static final int settingsText2 = R.id.settingsText2;
	public static final int settingsText3 = R.id.settingsText3;
	public static final int settingsText4 = R.id.settingsText4;
	/**
	 * settingsTextOne, settingsTextTwo and settingsTextThree are separate from settingsText1
	 * through settingsText4. They are not aliases and hold different R.id entries.
	 */
	public static final int settingsTextOne = R.id.settingsTextOne;
	public static final int settingsTextThree = R.id.settingsTextThree;
	public static final int settingsTextTwo = R.id.settingsTextTwo;
	public static final int settingsTitle = R.id.settingsTitle;
	/**
	 * Same value as count50.
	 */
	public static final int seventhOptionButton = R.id.seventhOptionButton;
	public static final int seventhSection = R.id.seventhSection;
	/**
	 * Same value as count30.
	 */
	public static final int sixthOptionButton = R.id.sixthOptionButton;
	public static final int sixthSection = R.id.sixthSection;
	public static final int slider = R.id.slider;
	public static final int spinner = R.id.spinner;
	public static final int statsLayout = R.id.statsLayout;
	public static final int statusText = R.id.statusText;
	public static final int subtitle = R.id.subtitle;
	public static final int subtitleText = R.id.subtitleText;
	public static final int summaryText = R.id.summaryText;
	public static final int swipeRefresh = R.id.swipeRefresh;
	public static final int switchOne = R.id.switchOne;
	public static final int switchTwo = R.id.switchTwo;
	public static final int termsCheckBox = R.id.termsCheckBox;
	public static final int tertiaryText = R.id.tertiaryText;
	public static final int text = R.id.text;
	public static final int textOne = R.id.textOne;
	public static final int textOnlyMessage = R.id.textOnlyMessage;
	public static final int textThree = R.id.textThree;
	public static final int textTwo = R.id.textTwo;
	public static final int thirdButton = R.id.thirdButton;
	public static final int thirdImage = R.id.thirdImage;
	/**
	 * Same value as genderMale.
	 */
	public static final int thirdOptionButton = R.id.thirdOptionButton;
	public static final int thirdRow = R.id.thirdRow;
	public static final int thirdSection = R.id.thirdSection;
	public static final int thirdToggleGroup = R.id.thirdToggleGroup;
	public static final int threeImages = R.id.threeImages;
	public static final int thumbnail = R.id.thumbnail;
	public static final int ticker = R.id.ticker;
	public static final int tickerView = R.id.tickerView;
	public static final int timePicker = R.id.timePicker;
	public static final int timeText = R.id.timeText;
	public static final int title = R.id.title;
	public static final int titleText = R.id.titleText;
	public static final int toggle = R.id.toggle;
	/**
	 * toggleButtonOne, toggleButtonTwo and toggleButtonThree are three distinct ids, declared
	 * alphabetically.
	 */
	public static final int toggleButtonOne = R.id.toggleButtonOne;
	public static final int toggleButtonThree = R.id.toggleButtonThree;
	public static final int toggleButtonTwo = R.id.toggleButtonTwo;
	public static final int toggleGroup = R.id.toggleGroup;
	public static final int toggleRecycler = R.id.toggleRecycler;
	public static final int toggleTitle = R.id.toggleTitle;
	public static final int toolbar = R.id.toolbar;
	public static final int toolbarLayout = R.id.toolbarLayout;
	public static final int topLayout = R.id.topLayout;
	public static final int userAvatar = R.id.userAvatar;
	public static final int usernameText = R.id.usernameText;
	public static final int valueText = R.id.valueText;
	public static final int webView = R.id.webView;
	/**
	 * From here to the end the fields are not in alphabetical order. Since each one only copies an
	 * R.id value, that ordering affects nothing.
	 */
	public static final int layoutLoading = R.id.layoutLoading;
	public static final int layoutPending = R.id.layoutPending;
	public static final int pointView = R.id.pointView;
	public static final int textCardBonus = R.id.textCardBonus;
	public static final int layoutPremium = R.id.layoutPremium;
	public static final int textBenefit = R.id.textBenefit;
	public static final int textExpiredAt = R.id.textExpiredAt;
	public static final int layoutPremiumButton = R.id.layoutPremiumButton;
	public static final int buttonSubscribe = R.id.buttonSubscribe;
	/**
	 * Last field in the class. Like every field above, it reads R directly, so removing the
	 * matching resource stops this class from compiling.
	 */
	public static final int buttonManageSubscription = R.id.buttonManageSubscription;
}

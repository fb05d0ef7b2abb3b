package app.res;

/**
 * Holds only static drawable ids, with one group per letter. Each group has a base id with no
 * suffix, followed by numbered ids that count up from 0. Each field is copied from the generated R
 * class, so renaming or removing a drawable file stops this class from compiling. The class is
 * abstract and has no members other than these fields, so it is only ever read statically.
 */
public abstract class ResourceIds {
	
	
	public static final int resIdUpperA = R.drawable.upper_case_a_ts;
	public static final int resIdUpperA0 = R.drawable.upper_case_a_ts_0;
	public static final int resIdUpperA1 = R.drawable.upper_case_a_ts_1;
	public static final int resIdUpperA2 = R.drawable.upper_case_a_ts_2;
	public static final int resIdUpperA3 = R.drawable.upper_case_a_ts_3;
	public static final int resIdUpperA4 = R.drawable.upper_case_a_ts_4;
	public static final int resIdUpperA5 = R.drawable.upper_case_a_ts_5;
	public static final int resIdUpperA6 = R.drawable.upper_case_a_ts_6;
	
	public static final int resIdUpperB = R.drawable.upper_case_b_ts;
	public static final int resIdUpperB0 = R.drawable.upper_case_b_ts_0;
	public static final int resIdUpperB1 = R.drawable.upper_case_b_ts_1;
	public static final int resIdUpperB2 = R.drawable.upper_case_b_ts_2;
	public static final int resIdUpperB3 = R.drawable.upper_case_b_ts_3;
	public static final int resIdUpperB4 = R.drawable.upper_case_b_ts_4;
	public static final int resIdUpperB5 = R.drawable.upper_case_b_ts_5;
	public static final int resIdUpperB6 = R.drawable.upper_case_b_ts_6;
	
	public static final int resIdUpperC = R.drawable.upper_case_c_ts;
	public static final int resIdUpperC0 = R.drawable.upper_case_c_ts_0;
	public static final int resIdUpperC1 = R.drawable.upper_case_c_ts_1;
	public static final int resIdUpperC2 = R.drawable.upper_case_c_ts_2;
	public static final int resIdUpperC3 = R.drawable.upper_case_c_ts_3;
	public static final int resIdUpperC4 = R.drawable.upper_case_c_ts_4;
	public static final int resIdUpperC5 = R.drawable.upper_case_c_ts_5;
	public static final int resIdUpperC6 = R.drawable.upper_case_c_ts_6;
	
	public static final int resIdUpperD = R.drawable.upper_case_d_ts;
	public static final int resIdUpperD0 = R.drawable.upper_case_d_ts_0;
	public static final int resIdUpperD1 = R.drawable.upper_case_d_ts_1;
	public static final int resIdUpperD2 = R.drawable.upper_case_d_ts_2;
	public static final int resIdUpperD3 = R.drawable.upper_case_d_ts_3;
	public static final int resIdUpperD4 = R.drawable.upper_case_d_ts_4;
	public static final int resIdUpperD5 = R.drawable.upper_case_d_ts_5;
	public static final int resIdUpperD6 = R.drawable.upper_case_d_ts_6;
	
	public static final int resIdUpperE = R.drawable.upper_case_e_ts;
	public static final int resIdUpperE0 = R.drawable.upper_case_e_ts_0;
	public static final int resIdUpperE1 = R.drawable.upper_case_e_ts_1;
	public static final int resIdUpperE2 = R.drawable.upper_case_e_ts_2;
	public static final int resIdUpperE3 = R.drawable.upper_case_e_ts_3;
	public static final int resIdUpperE4 = R.drawable.upper_case_e_ts_4;
	public static final int resIdUpperE5 = R.drawable.upper_case_e_ts_5;
	public static final int resIdUpperE6 = R.drawable.upper_case_e_ts_6;
	
	public static final int resIdUpperF = R.drawable.upper_case_f_ts;
	public static final int resIdUpperF0 = R.drawable.upper_case_f_ts_0;
	public static final int resIdUpperF1 = R.drawable.upper_case_f_ts_1;
	public static final int resIdUpperF2 = R.drawable.upper_case_f_ts_2;
	public static final int resIdUpperF3 = R.drawable.upper_case_f_ts_3;
	public static final int resIdUpperF4 = R.drawable.upper_case_f_ts_4;
	public static final int resIdUpperF5 = R.drawable.upper_case_f_ts_5;
	public static final int resIdUpperF6 = R.drawable.upper_case_f_ts_6;
	
	public static final int resIdUpperG = R.drawable.upper_case_g_ts;
	public static final int resIdUpperG0 = R.drawable.upper_case_g_ts_0;
	public static final int resIdUpperG1 = R.drawable.upper_case_g_ts_1;
	public static final int resIdUpperG2 = R.drawable.upper_case_g_ts_2;
	public static final int resIdUpperG3 = R.drawable.upper_case_g_ts_3;
	public static final int resIdUpperG4 = R.drawable.upper_case_g_ts_4;
	public static final int resIdUpperG5 = R.drawable.upper_case_g_ts_5;
	public static final int resIdUpperG6 = R.drawable.upper_case_g_ts_6;
	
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
	public static final int resIdUpperI6 = R.drawable.upper_case_i_ts_6;
	
	/**
	 * From J onward, the upper-case groups stop at suffix 5, giving seven ids per letter. Indexing
	 * up to 6 here would name a field that does not exist.
	 */
	public static final int resIdUpperJ = R.drawable.upper_case_j_ts;
	public static final int resIdUpperJ0 = R.drawable.upper_case_j_ts_0;
	public static final int resIdUpperJ1 = R.drawable.upper_case_j_ts_1;
	public static final int resIdUpperJ2 = R.drawable.upper_case_j_ts_2;
	public static final int resIdUpperJ3 = R.drawable.upper_case_j_ts_3;
	public static final int resIdUpperJ4 = R.drawable.upper_case_j_ts_4;
	public static final int resIdUpperJ5 = R.drawable.upper_case_j_ts_5;
	
	public static final int resIdUpperK = R.drawable.upper_case_k_ts;
	public static final int resIdUpperK0 = R.drawable.upper_case_k_ts_0;
	public static final int resIdUpperK1 = R.drawable.upper_case_k_ts_1;
	public static final int resIdUpperK2 = R.drawable.upper_case_k_ts_2;
	public static final int resIdUpperK3 = R.drawable.upper_case_k_ts_3;
	public static final int resIdUpperK4 = R.drawable.upper_case_k_ts_4;
	public static final int resIdUpperK5 = R.drawable.upper_case_k_ts_5;
	
	public static final int resIdUpperL = R.drawable.upper_case_l_ts;
	public static final int resIdUpperL0 = R.drawable.upper_case_l_ts_0;
	public static final int resIdUpperL1 = R.drawable.upper_case_l_ts_1;
	public static final int resIdUpperL2 = R.drawable.upper_case_l_ts_2;
	public static final int resIdUpperL3 = R.drawable.upper_case_l_ts_3;
	public static final int resIdUpperL4 = R.drawable.upper_case_l_ts_4;
	public static final int resIdUpperL5 = R.drawable.upper_case_l_ts_5;
	
	public static final int resIdUpperM = R.drawable.upper_case_m_ts;
	public static final int resIdUpperM0 = R.drawable.upper_case_m_ts_0;
	public static final int resIdUpperM1 = R.drawable.upper_case_m_ts_1;
	public static final int resIdUpperM2 = R.drawable.upper_case_m_ts_2;
	public static final int resIdUpperM3 = R.drawable.upper_case_m_ts_3;
	public static final int resIdUpperM4 = R.drawable.upper_case_m_ts_4;
	public static final int resIdUpperM5 = R.drawable.upper_case_m_ts_5;
	
	public static final int resIdUpperN = R.drawable.upper_case_n_ts;
	public static final int resIdUpperN0 = R.drawable.upper_case_n_ts_0;
	public static final int resIdUpperN1 = R.drawable.upper_case_n_ts_1;
	public static final int resIdUpperN2 = R.drawable.upper_case_n_ts_2;
	public static final int resIdUpperN3 = R.drawable.upper_case_n_ts_3;
	public static final int resIdUpperN4 = R.drawable.upper_case_n_ts_4;
	public static final int resIdUpperN5 = R.drawable.upper_case_n_ts_5;
	
	public static final int resIdUpperO = R.drawable.upper_case_o_ts;
	public static final int resIdUpperO0 = R.drawable.upper_case_o_ts_0;
	public static final int resIdUpperO1 = R.drawable.upper_case_o_ts_1;
	public static final int resIdUpperO2 = R.drawable.upper_case_o_ts_2;
	public static final int resIdUpperO3 = R.drawable.upper_case_o_ts_3;
	public static final int resIdUpperO4 = R.drawable.upper_case_o_ts_4;
	public static final int resIdUpperO5 = R.drawable.upper_case_o_ts_5;
	
	public static final int resIdUpperP = R.drawable.upper_case_p_ts;
	public static final int resIdUpperP0 = R.drawable.upper_case_p_ts_0;
	public static final int resIdUpperP1 = R.drawable.upper_case_p_ts_1;
	public static final int resIdUpperP2 = R.drawable.upper_case_p_ts_2;
	public static final int resIdUpperP3 = R.drawable.upper_case_p_ts_3;
	public static final int resIdUpperP4 = R.drawable.upper_case_p_ts_4;
	public static final int resIdUpperP5 = R.drawable.upper_case_p_ts_5;
	
	public static final int resIdUpperQ = R.drawable.upper_case_q_ts;
	public static final int resIdUpperQ0 = R.drawable.upper_case_q_ts_0;
	public static final int resIdUpperQ1 = R.drawable.upper_case_q_ts_1;
	public static final int resIdUpperQ2 = R.drawable.upper_case_q_ts_2;
	public static final int resIdUpperQ3 = R.drawable.upper_case_q_ts_3;
	public static final int resIdUpperQ4 = R.drawable.upper_case_q_ts_4;
	public static final int resIdUpperQ5 = R.drawable.upper_case_q_ts_5;
	
	public static final int resIdUpperR = R.drawable.upper_case_r_ts;
	public static final int resIdUpperR0 = R.drawable.upper_case_r_ts_0;
	public static final int resIdUpperR1 = R.drawable.upper_case_r_ts_1;
	public static final int resIdUpperR2 = R.drawable.upper_case_r_ts_2;
	public static final int resIdUpperR3 = R.drawable.upper_case_r_ts_3;
	public static final int resIdUpperR4 = R.drawable.upper_case_r_ts_4;
	public static final int resIdUpperR5 = R.drawable.upper_case_r_ts_5;
	
	public static final int resIdUpperS = R.drawable.upper_case_s_ts;
	public static final int resIdUpperS0 = R.drawable.upper_case_s_ts_0;
	public static final int resIdUpperS1 = R.drawable.upper_case_s_ts_1;
	public static final int resIdUpperS2 = R.drawable.upper_case_s_ts_2;
	public static final int resIdUpperS3 = R.drawable.upper_case_s_ts_3;
	public static final int resIdUpperS4 = R.drawable.upper_case_s_ts_4;
	public static final int resIdUpperS5 = R.drawable.upper_case_s_ts_5;
	
	public static final int resIdUpperT = R.drawable.upper_case_t_ts;
	public static final int resIdUpperT0 = R.drawable.upper_case_t_ts_0;
	public static final int resIdUpperT1 = R.drawable.upper_case_t_ts_1;
	public static final int resIdUpperT2 = R.drawable.upper_case_t_ts_2;
	public static final int resIdUpperT3 = R.drawable.upper_case_t_ts_3;
	public static final int resIdUpperT4 = R.drawable.upper_case_t_ts_4;
	public static final int resIdUpperT5 = R.drawable.upper_case_t_ts_5;
	
	public static final int resIdUpperU = R.drawable.upper_case_u_ts;
	public static final int resIdUpperU0 = R.drawable.upper_case_u_ts_0;
	public static final int resIdUpperU1 = R.drawable.upper_case_u_ts_1;
	public static final int resIdUpperU2 = R.drawable.upper_case_u_ts_2;
	public static final int resIdUpperU3 = R.drawable.upper_case_u_ts_3;
	public static final int resIdUpperU4 = R.drawable.upper_case_u_ts_4;
	public static final int resIdUpperU5 = R.drawable.upper_case_u_ts_5;
	
	public static final int resIdUpperV = R.drawable.upper_case_v_ts;
	public static final int resIdUpperV0 = R.drawable.upper_case_v_ts_0;
	public static final int resIdUpperV1 = R.drawable.upper_case_v_ts_1;
	public static final int resIdUpperV2 = R.drawable.upper_case_v_ts_2;
	public static final int resIdUpperV3 = R.drawable.upper_case_v_ts_3;
	public static final int resIdUpperV4 = R.drawable.upper_case_v_ts_4;
	public static final int resIdUpperV5 = R.drawable.upper_case_v_ts_5;
	
	public static final int resIdUpperW = R.drawable.upper_case_w_ts;
	public static final int resIdUpperW0 = R.drawable.upper_case_w_ts_0;
	public static final int resIdUpperW1 = R.drawable.upper_case_w_ts_1;
	public static final int resIdUpperW2 = R.drawable.upper_case_w_ts_2;
	public static final int resIdUpperW3 = R.drawable.upper_case_w_ts_3;
	public static final int resIdUpperW4 = R.drawable.upper_case_w_ts_4;
	public static final int resIdUpperW5 = R.drawable.upper_case_w_ts_5;
	
	public static final int resIdUpperX = R.drawable.upper_case_x_ts;
	public static final int resIdUpperX0 = R.drawable.upper_case_x_ts_0;
	public static final int resIdUpperX1 = R.drawable.upper_case_x_ts_1;
	public static final int resIdUpperX2 = R.drawable.upper_case_x_ts_2;
	public static final int resIdUpperX3 = R.drawable.upper_case_x_ts_3;
	public static final int resIdUpperX4 = R.drawable.upper_case_x_ts_4;
	public static final int resIdUpperX5 = R.drawable.upper_case_x_ts_5;
	
	public static final int resIdUpperY = R.drawable.upper_case_y_ts;
	public static final int resIdUpperY0 = R.drawable.upper_case_y_ts_0;
	public static final int resIdUpperY1 = R.drawable.upper_case_y_ts_1;
	public static final int resIdUpperY2 = R.drawable.upper_case_y_ts_2;
	public static final int resIdUpperY3 = R.drawable.upper_case_y_ts_3;
	public static final int resIdUpperY4 = R.drawable.upper_case_y_ts_4;
	public static final int resIdUpperY5 = R.drawable.upper_case_y_ts_5;
	
	public static final int resIdUpperZ = R.drawable.upper_case_z_ts;
	public static final int resIdUpperZ0 = R.drawable.upper_case_z_ts_0;
	public static final int resIdUpperZ1 = R.drawable.upper_case_z_ts_1;
	public static final int resIdUpperZ2 = R.drawable.upper_case_z_ts_2;
	public static final int resIdUpperZ3 = R.drawable.upper_case_z_ts_3;
	public static final int resIdUpperZ4 = R.drawable.upper_case_z_ts_4;
	/**
	 * This is the last upper-case id. The lower-case groups that follow keep the same layout: a
	 * base id, then suffixes 0 and up.
	 */
	public static final int resIdUpperZ5 = R.drawable.upper_case_z_ts_5;			
	
	
	/**
	 * Lower-case groups all run from suffix 0 to 6. For a, b, c, o, p, q and t, suffix 0 refers to
	 * a "dots_0" drawable, while every other suffix uses "ts". Any code that builds these names
	 * from a pattern needs to handle those seven letters separately.
	 */
	public static final int resIdLowerA = R.drawable.lower_case_a_ts;
	/**
	 * This is one of the lower-case entries whose suffix-0 id uses the "dots_0" drawable instead
	 * of "ts_0".
	 */
	public static final int resIdLowerA0 = R.drawable.lower_case_a_dots_0;
	public static final int resIdLowerA1 = R.drawable.lower_case_a_ts_1;
	public static final int resIdLowerA2 = R.drawable.lower_case_a_ts_2;
	public static final int resIdLowerA3 = R.drawable.lower_case_a_ts_3;
	public static final int resIdLowerA4 = R.drawable.lower_case_a_ts_4;
	public static final int resIdLowerA5 = R.drawable.lower_case_a_ts_5;
	public static final int resIdLowerA6 = R.drawable.lower_case_a_ts_6;
	
	public static final int resIdLowerB = R.drawable.lower_case_b_ts;
	public static final int resIdLowerB0 = R.drawable.lower_case_b_dots_0;
	public static final int resIdLowerB1 = R.drawable.lower_case_b_ts_1;
	public static final int resIdLowerB2 = R.drawable.lower_case_b_ts_2;
	public static final int resIdLowerB3 = R.drawable.lower_case_b_ts_3;
	public static final int resIdLowerB4 = R.drawable.lower_case_b_ts_4;
	public static final int resIdLowerB5 = R.drawable.lower_case_b_ts_5;
	public static final int resIdLowerB6 = R.drawable.lower_case_b_ts_6;
	
	public static final int resIdLowerC = R.drawable.lower_case_c_ts;
	public static final int resIdLowerC0 = R.drawable.lower_case_c_dots_0;
	public static final int resIdLowerC1 = R.drawable.lower_case_c_ts_1;
	public static final int resIdLowerC2 = R.drawable.lower_case_c_ts_2;
	public static final int resIdLowerC3 = R.drawable.lower_case_c_ts_3;
	public static final int resIdLowerC4 = R.drawable.lower_case_c_ts_4;
	public static final int resIdLowerC5 = R.drawable.lower_case_c_ts_5;
	public static final int resIdLowerC6 = R.drawable.lower_case_c_ts_6;
	
	public static final int resIdLowerD = R.drawable.lower_case_d_ts;
	/**
	 * From d onward, suffix 0 uses the "ts_0" drawable again, until o, p, q and t switch back to
	 * "dots_0".
	 */
	public static final int resIdLowerD0 = R.drawable.lower_case_d_ts_0;
	public static final int resIdLowerD1 = R.drawable.lower_case_d_ts_1;
	public static final int resIdLowerD2 = R.drawable.lower_case_d_ts_2;
	public static final int resIdLowerD3 = R.drawable.lower_case_d_ts_3;
	public static final int resIdLowerD4 = R.drawable.lower_case_d_ts_4;
	public static final int resIdLowerD5 = R.drawable.lower_case_d_ts_5;
	public static final int resIdLowerD6 = R.drawable.lower_case_d_ts_6;
	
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
	
	public static final int resIdLowerI = R.drawable.lower_case_i_ts;
	public static final int resIdLowerI0 = R.drawable.lower_case_i_ts_0;
	public static final int resIdLowerI1 = R.drawable.lower_case_i_ts_1;
	public static final int resIdLowerI2 = R.drawable.lower_case_i_ts_2;
	public static final int resIdLowerI3 = R.drawable.lower_case_i_ts_3;
	public static final int resIdLowerI4 = R.drawable.lower_case_i_ts_4;
	public static final int resIdLowerI5 = R.drawable.lower_case_i_ts_5;
	public static final int resIdLowerI6 = R.drawable.lower_case_i_ts_6;
	
	public static final int resIdLowerJ = R.drawable.lower_case_j_ts;
	public static final int resIdLowerJ0 = R.drawable.lower_case_j_ts_0;
	public static final int resIdLowerJ1 = R.drawable.lower_case_j_ts_1;
	public static final int resIdLowerJ2 = R.drawable.lower_case_j_ts_2;
	public static final int resIdLowerJ3 = R.drawable.lower_case_j_ts_3;
	public static final int resIdLowerJ4 = R.drawable.lower_case_j_ts_4;
	public static final int resIdLowerJ5 = R.drawable.lower_case_j_ts_5;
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
	
	public static final int resIdLowerM = R.drawable.lower_case_m_ts;
	public static final int resIdLowerM0 = R.drawable.lower_case_m_ts_0;
	public static final int resIdLowerM1 = R.drawable.lower_case_m_ts_1;
	public static final int resIdLowerM2 = R.drawable.lower_case_m_ts_2;
	public static final int resIdLowerM3 = R.drawable.lower_case_m_ts_3;
	public static final int resIdLowerM4 = R.drawable.lower_case_m_ts_4;
	public static final int resIdLowerM5 = R.drawable.lower_case_m_ts_5;
	public static final int resIdLowerM6 = R.drawable.lower_case_m_ts_6;
	
	public static final int resIdLowerN = R.drawable.lower_case_n_ts;
	public static final int resIdLowerN0 = R.drawable.lower_case_n_ts_0;
	public static final int resIdLowerN1 = R.drawable.lower_case_n_ts_1;
	public static final int resIdLowerN2 = R.drawable.lower_case_n_ts_2;
	public static final int resIdLowerN3 = R.drawable.lower_case_n_ts_3;
	public static final int resIdLowerN4 = R.drawable.lower_case_n_ts_4;
	public static final int resIdLowerN5 = R.drawable.lower_case_n_ts_5;
	public static final int resIdLowerN6 = R.drawable.lower_case_n_ts_6;
	
	public static final int resIdLowerO = R.drawable.lower_case_o_ts;
	/**
	 * Suffix 0 for o, p and q refers to "dots_0" drawables, matching a, b and c.
	 */
	public static final int resIdLowerO0 = R.drawable.lower_case_o_dots_0;
	public static final int resIdLowerO1 = R.drawable.lower_case_o_ts_1;
	public static final int resIdLowerO2 = R.drawable.lower_case_o_ts_2;
	public static final int resIdLowerO3 = R.drawable.lower_case_o_ts_3;
	public static final int resIdLowerO4 = R.drawable.lower_case_o_ts_4;
	public static final int resIdLowerO5 = R.drawable.lower_case_o_ts_5;
	public static final int resIdLowerO6 = R.drawable.lower_case_o_ts_6;
	
	public static final int resIdLowerP = R.drawable.lower_case_p_ts;
	public static final int resIdLowerP0 = R.drawable.lower_case_p_dots_0;
	public static final int resIdLowerP1 = R.drawable.lower_case_p_ts_1;
	public static final int resIdLowerP2 = R.drawable.lower_case_p_ts_2;
	public static final int resIdLowerP3 = R.drawable.lower_case_p_ts_3;
	public static final int resIdLowerP4 = R.drawable.lower_case_p_ts_4;
	public static final int resIdLowerP5 = R.drawable.lower_case_p_ts_5;
	public static final int resIdLowerP6 = R.drawable.lower_case_p_ts_6;
	
	public static final int resIdLowerQ = R.drawable.lower_case_q_ts;
	public static final int resIdLowerQ0 = R.drawable.lower_case_q_dots_0;
	public static final int resIdLowerQ1 = R.drawable.lower_case_q_ts_1;
	public static final int resIdLowerQ2 = R.drawable.lower_case_q_ts_2;
	public static final int resIdLowerQ3 = R.drawable.lower_case_q_ts_3;
	public static final int resIdLowerQ4 = R.drawable.lower_case_q_ts_4;
	public static final int resIdLowerQ5 = R.drawable.lower_case_q_ts_5;
	public static final int resIdLowerQ6 = R.drawable.lower_case_q_ts_6;
	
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
	
	public static final int resIdLowerT = R.drawable.lower_case_t_ts;
	/**
	 * Suffix 0 for t also refers to a "dots_0" drawable. It is the last lower-case letter to do
	 * so.
	 */
	public static final int resIdLowerT0 = R.drawable.lower_case_t_dots_0;
	public static final int resIdLowerT1 = R.drawable.lower_case_t_ts_1;
	public static final int resIdLowerT2 = R.drawable.lower_case_t_ts_2;
	public static final int resIdLowerT3 = R.drawable.lower_case_t_ts_3;
	public static final int resIdLowerT4 = R.drawable.lower_case_t_ts_4;
	public static final int resIdLowerT5 = R.drawable.lower_case_t_ts_5;
	public static final int resIdLowerT6 = R.drawable.lower_case_t_ts_6;
	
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
	
	public static final int resIdLowerZ = R.drawable.lower_case_z_ts;
	public static final int resIdLowerZ0 = R.drawable.lower_case_z_ts_0;
	public static final int resIdLowerZ1 = R.drawable.lower_case_z_ts_1;
	public static final int resIdLowerZ2 = R.drawable.lower_case_z_ts_2;
	public static final int resIdLowerZ3 = R.drawable.lower_case_z_ts_3;
	public static final int resIdLowerZ4 = R.drawable.lower_case_z_ts_4;
	public static final int resIdLowerZ5 = R.drawable.lower_case_z_ts_5;
	public static final int resIdLowerZ6 = R.drawable.lower_case_z_ts_6;
	
}
